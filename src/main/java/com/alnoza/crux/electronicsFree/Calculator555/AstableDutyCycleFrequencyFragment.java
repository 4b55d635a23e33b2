/*
 * Computes timing values for a 555 astable circuit from two resistances and a capacitance, each
 * typed into a field and paired with a unit spinner. The spinner listeners store a numeric
 * multiplier and a unit suffix in fields. The Calculate handler reads the three texts, scales them
 * by those multipliers, works out frequency, duty cycle, high time and low time, and picks display
 * units by frequency band and then by high time. The step buttons share the float fields R1, R2
 * and C with Calculate, so they step from the last parsed or stepped value, not from whatever the
 * text field now shows. Clear empties every input and result view but leaves those fields and the
 * multipliers unchanged.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

public class AstableDutyCycleFrequencyFragment extends Fragment {


    Button btnCalculate,btnClear,increment_r1,increment_r2,increment_c,decrement_r1,decrement_r2,decrement_c;
    EditText r1,r2,c;
    Spinner r1_spinner,r2_spinner,c_spinner;
    /**
     * Ra and Rb multipliers are 1000 at spinner position 1, 1000000 at position 2 and 1 otherwise;
     * the capacitor multiplier is 1e-6, 1e-9 or 1e-12 farads by position 0, 1 or other, and its
     * starting value of 1 holds only until the C spinner reports a selection.
     */
    int R1_SPINNER=1;//R1 , ohm*unit to be multiplied with
    int R2_SPINNER=1;//R2 , ohm*unit to be multiplied with
    double C_SPINNER=1; //C spinner
    /**
     * Last numbers parsed by Calculate or produced by the step buttons, in the units chosen on the
     * spinners; both paths write them, so they need not match the text fields.
     */
    float R1,R2,C;
    /**
     * A is Ra plus Rb in ohms, Cs the capacitance in farads and rd Ra in ohms; all three are
     * recomputed on every Calculate.
     */
    float A,Cs,rd;
    float Frequency=0;
    float DUTY_CYCLE;
    /**
     * High and low times in seconds, each 0.69 times one resistance in ohms times the capacitance
     * in farads.
     */
    float highTime=0;
    float lowTime=0;
    /**
     * Unit suffixes appended to the echoed inputs; they are assigned only inside the spinner
     * listeners.
     */
    String r_sign,r2_sign,c_sign;

 public static final String ARG_PAGE = "ARG_PAGE";

 private int mPage;
 TextView freq_textView,duty_cycle_textView,r1_textView,r2_textView,c_textView,highTime_textView,lowTime_textView;


 /**
  * Stores the page number in the arguments bundle, which Android keeps when it recreates the
  * fragment, so the value survives configuration changes.
  */
 public static AstableDutyCycleFrequencyFragment newInstance(int page) {
  Bundle args = new Bundle();
  args.putInt(ARG_PAGE, page);
  AstableDutyCycleFrequencyFragment fragment = new AstableDutyCycleFrequencyFragment();
  fragment.setArguments(args);
  return fragment;
 }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Requires arguments to have been set, as newInstance does; getArguments returns null otherwise
  // and this call would throw.
  mPage = getArguments().getInt(ARG_PAGE);
 }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

  // attachToRoot is false because the fragment manager attaches the returned view to the container
  // itself.
  View view = inflater.inflate(R.layout.fragment_astable_duty_cycle_frequency, container, false);

   btnCalculate=view.findViewById(R.id.astable_duty_cycle_calculate);
   btnClear=view.findViewById(R.id.astable_duty_cycle_clear);
   increment_r1=view.findViewById(R.id.astable_duty_cycle_r1_increment);
   increment_r2=view.findViewById(R.id.astable_duty_cycle_r2_increment);
   decrement_r1=view.findViewById(R.id.astable_duty_cycle_r1_decrement);
   decrement_r2=view.findViewById(R.id.astable_duty_cycle_r2_decrement);
   increment_c=view.findViewById(R.id.astable_duty_cycle_c_increment);
   decrement_c=view.findViewById(R.id.astable_duty_cycle_c_decrement);
   r1=view.findViewById(R.id.astable_duty_r1);
   r2=view.findViewById(R.id.astable_duty_r2);
   c=view.findViewById(R.id.astable_duty_c);

   r1_textView=view.findViewById(R.id.r1_textView);
    r2_textView=view.findViewById(R.id.r2_textView);
    c_textView=view.findViewById(R.id.c_textView);
    freq_textView=view.findViewById(R.id.astable_duty_frq_textView);
    duty_cycle_textView=view.findViewById(R.id.astable_duty_dutyCycle_textView);
    highTime_textView=view.findViewById(R.id.astable_duty_high_time);
    lowTime_textView=view.findViewById(R.id.astable_duty_low_time);

   r1_spinner=view.findViewById(R.id.astable_duty_spinner_r1);
   // The Ra and Rb spinners both list the Ohms array, so the same position means the same
   // multiplier on each.
   ArrayAdapter<CharSequence> adepter1 = ArrayAdapter.createFromResource(getActivity(), R.array.Ohms,
           android.R.layout.simple_spinner_item);
   adepter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   r1_spinner.setAdapter(adepter1);
   r1_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

     // Position 1 scales by 1000 and position 2 by 1000000; any other position, including the
     // first, keeps the typed value as plain ohms.
     if(position==1)//k
     {
      R1_SPINNER=1000;
      r_sign="k\u03a9";

     } else if(position==2)//m
     {
      R1_SPINNER=1000000;
      r_sign="M\u03a9";

     } else {
      R1_SPINNER = 1;//for resistance enter at Ohm
      r_sign="\u03a9";

     }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
   });

   r2_spinner=view.findViewById(R.id.astable_duty_spinner_r2);
   ArrayAdapter<CharSequence> adepter2 = ArrayAdapter.createFromResource(getActivity(), R.array.Ohms,
           android.R.layout.simple_spinner_item);
   adepter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   r2_spinner.setAdapter(adepter2);
   r2_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

     if(position==1)//k
     {
      R2_SPINNER=1000;
      // r2_sign holds the unit suffix for the Rb label; r_sign is set only by the Ra spinner.
      r2_sign="k\u03a9";
     } else if(position==2)//m
     {
      R2_SPINNER=1000000;
      r2_sign="M\u03a9";
     } else {
      R2_SPINNER = 1;//for resistance input at OHM
      r2_sign="\u03a9";
     }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
   });

   // C Spinner

   c_spinner=view.findViewById(R.id.astable_duty_spinner_c);
   // The C spinner lists the P array, and here position 0 is a real scale (1e-6), unlike the
   // resistor spinners where position 0 means no scaling.
   ArrayAdapter<CharSequence> adepter0 = ArrayAdapter.createFromResource(getActivity(), R.array.P,
           android.R.layout.simple_spinner_item);
   adepter0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   c_spinner.setAdapter(adepter0);
   c_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

     // c_sign is set alongside the multiplier so the echoed C label always names the unit actually
     // used in the calculation.
     if(position==0)//uF
     {
      C_SPINNER=0.000001;
      c_sign="\u00B5"+"F";
     } else if(position==1)//nF
     {
      C_SPINNER=0.000000001;
      c_sign="nF";
     } else //pF
        {
         C_SPINNER = 0.000000000001;
      c_sign="pF";
     }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
   });

   btnCalculate.setOnClickListener( v -> {
    // All three fields must pass NumberChecker first; if any fails, the toast at the end is the
    // only effect and the result views keep their old text.
    if(NumberChecker.isNumeric(r1.getText().toString()) && NumberChecker.isNumeric(r2.getText().toString()) && NumberChecker.isNumeric(c.getText().toString()))
    {

     // If the numeric check passes but a field is blank after trimming, only the first blank one
     // in the order Ra, Rb, C gets a hint and nothing is computed.
     if (r1.getText().toString().trim().length() <= 0)
     {
      r1.setHint("Fill this");
     } else if (r2.getText().toString().trim().length() <= 0) {
      r2.setHint("Fill this");
     } else if (c.getText().toString().trim().length() <= 0) {
      c.setHint("Fill this");
     } else {
      R1 = Float.parseFloat(r1.getText().toString());
      R2 = Float.parseFloat(r2.getText().toString());
      C = Float.parseFloat(c.getText().toString());


      // Example: Ra 1 kΩ and Rb 1 kΩ with C 1 µF give A = 1000 + 1000 = 2000 Ω and Cs = 1e-6 F.
      A = R1 * R1_SPINNER + R2 * R2_SPINNER;
      Cs = (float) (C * C_SPINNER);//CAPACITANCE  input at  Farad
      rd = R1 * R1_SPINNER;
      // Leaves with the empty-fields toast before any result view changes when the resistances sum
      // to zero or the capacitance is zero.
      if (A == 0 || Cs == 0) {
       Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
       return;
      }
       // Frequency is 1.44 divided by A times Cs; in the example 1.44 / (2000 × 1e-6) = 720 Hz.
       Frequency = (float) (1.44 / (A * Cs));//frequency
       // A and Cs are non-zero here, so neither this division nor the one above gives NaN or
       // Infinity.
       DUTY_CYCLE = ((rd / A) * 100);//duty cycle
       // Duty cycle is Ra over the sum times 100, so 1000 / 2000 × 100 = 50 in the example; high
       // time is 1000 × 0.69 × 1e-6 = 0.00069 s, and low time uses Rb the same way.
       highTime = (float) (R1 * R1_SPINNER * 0.69 * (C * C_SPINNER));
       lowTime = (float) (R2 * R2_SPINNER * 0.69 * (C * C_SPINNER));

       // The frequency band picks the unit: above 1000 and below 1000000 shows khz, above 1000000
       // shows Mhz, and everything else, including exactly 1000 or 1000000, takes the hz branch.
       // Ra = Rb = 1 kΩ with C = 10 nF gives 72000 Hz and prints 72.00khz.
       if(Frequency>1000 && Frequency<1000000)
       {
         // Within each band highTime picks the time unit; times under 1 ms are multiplied by 1e6
         // and shown in us, so the 10 nF example's 6.9e-6 s prints 6.90 us.
         if(highTime<0.001) // value less than 1 milisecond
         {
            freq_textView.setText("Frequency : " + String.format("%.2f", Frequency/1000)+"khz");
            // Only this band formats the duty cycle to two decimals; the Mhz and hz bands
            // concatenate the float directly and print Java's default float text, such as 50.0.
            duty_cycle_textView.setText("Duty cycle :" + String.format("%.2f", DUTY_CYCLE) + "%");
            r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
            r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
            c_textView.setText("C :"+c.getText().toString()+c_sign);
            highTime_textView.setText("High Time :" + String.format("%.2f", highTime*1000000) + " us");
            lowTime_textView.setText("Low Time :" + String.format("%.2f", lowTime*1000000) + " us");
         }else if(highTime>0.001 && highTime<1) // miliseconds
         {
            // Times strictly between 1 ms and 1 s are multiplied by 1000 and shown in ms.
            freq_textView.setText("Frequency : "+String.format("%.2f", Frequency/1000)+"khz");
            duty_cycle_textView.setText("Duty cycle :" + String.format("%.2f", DUTY_CYCLE) + "%");
            r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
            r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
            c_textView.setText("C :"+c.getText().toString()+c_sign);
            highTime_textView.setText("High Time :"+String.format("%.2f", highTime*1000)+"ms");
            lowTime_textView.setText("Low Time :"+String.format("%.2f", lowTime*1000)+"ms");
         }else if(highTime>0.0000001)//nanoseconds
         {
            freq_textView.setText("Frequency : "+String.format("%.2f", Frequency/1000)+" khz");
            duty_cycle_textView.setText("Duty cycle :" + String.format("%.2f", DUTY_CYCLE) + "%");
            r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
            r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
            c_textView.setText("C :"+c.getText().toString()+c_sign);
            highTime_textView.setText("High Time :" + String.format("%.3f", highTime*1000000000)+" ns");
            lowTime_textView.setText("Low Time :" + String.format("%.3f", lowTime*1000000000)+" ns");
         }else
         {
            freq_textView.setText("Frequency : "+String.format("%.2f", Frequency/1000)+"khz");
            duty_cycle_textView.setText("Duty cycle :" + String.format("%.2f", DUTY_CYCLE) + "%");
            r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
            r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
            c_textView.setText("C :"+c.getText().toString()+c_sign);
            highTime_textView.setText("High Time :" + String.format("%.2f", highTime)+" s");
            lowTime_textView.setText("Low Time :" + String.format("%.2f", lowTime)+" s");
         }
       }else if (Frequency>1000000)
       {
           // In this band the microsecond case also requires highTime above 1e-7 s, and high times
           // at or below 1e-7 s go to the ns branch with three decimals.
           if(highTime<0.001 && highTime>0.0000001) // microseconds
           {
               // Frequency is divided by 1e6 for the Mhz label; for example 2000000 Hz prints 2.00
               // Mhz.
               freq_textView.setText("Frequency : "+String.format("%.2f", Frequency/1000000)+" Mhz");
               duty_cycle_textView.setText("Duty cycle :" + DUTY_CYCLE + "%");


               r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
               r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
               c_textView.setText("C :"+c.getText().toString()+c_sign);

               highTime_textView.setText("High Time :" + String.format("%.2f", highTime*1000000) + " us");
               lowTime_textView.setText("Low Time :" + String.format("%.2f", lowTime*1000000) + " us");
           }else if(highTime>0.001 && highTime<1) // miliseconds
           {
               freq_textView.setText("Frequency : "+String.format("%.2f", Frequency/1000000)+" Mhz");
               duty_cycle_textView.setText("Duty cycle :" + DUTY_CYCLE + "%");

               r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
               r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
               c_textView.setText("C :"+c.getText().toString()+c_sign);

               highTime_textView.setText("High Time :"+String.format("%.2f", highTime*1000)+"ms");
               lowTime_textView.setText("Low Time :"+String.format("%.2f", lowTime*1000)+"ms");
           }else if(highTime<=0.0000001 )//nanoseconds
           {
               freq_textView.setText("Frequency : "+String.format("%.2f", Frequency/1000000)+" Mhz");
               duty_cycle_textView.setText("Duty cycle :" + DUTY_CYCLE + "%");

               r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
               r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
               c_textView.setText("C :"+c.getText().toString()+c_sign);

               highTime_textView.setText("High Time :" + String.format("%.3f", highTime*1000000000)+" ns");
               lowTime_textView.setText("Low Time :" + String.format("%.3f", lowTime*1000000000)+" ns");
           }else
           {
               freq_textView.setText("Frequency : "+String.format("%.2f", Frequency/1000000)+" Mhz");
               duty_cycle_textView.setText("Duty cycle :" + DUTY_CYCLE + "%");
               r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
               r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
               c_textView.setText("C :"+c.getText().toString()+c_sign);
               highTime_textView.setText("High Time :" + String.format("%.2f", highTime)+" s");
               lowTime_textView.setText("Low Time :" + String.format("%.2f", lowTime)+" s");
           }

       }else {
            // This band shows Frequency unscaled; the 1 kΩ, 1 kΩ, 1 µF example lands here and
            // prints 720.00 hz with 690.00 us for both high and low time.
            if (highTime < 0.001) // value less than 1 milisecond
            {
                 freq_textView.setText("Frequency : " + String.format("%.2f", Frequency) + " hz");
                 duty_cycle_textView.setText("Duty cycle :" + DUTY_CYCLE + "%");
                 r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
                 r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
                 c_textView.setText("C :"+c.getText().toString()+c_sign);

                 highTime_textView.setText("High Time :" + String.format("%.2f", highTime * 1000000) + " us");
                 lowTime_textView.setText("Low Time :" + String.format("%.2f", lowTime * 1000000) + " us");
            } else if (highTime > 0.001 && highTime < 1) // miliseconds
            {
                 // Ra = Rb = 100 kΩ with C = 1 µF gives 7.2 Hz and a high time of 0.069 s, so it
                 // lands here and prints 69.00ms.
                 freq_textView.setText("Frequency : " + String.format("%.2f", Frequency) + " hz");
                 duty_cycle_textView.setText("Duty cycle :" + DUTY_CYCLE + "%");

                 r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
                 r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
                 c_textView.setText("C :"+c.getText().toString()+c_sign);

                 highTime_textView.setText("High Time :" + String.format("%.2f", highTime * 1000) + "ms");
                 lowTime_textView.setText("Low Time :" + String.format("%.2f", lowTime * 1000) + "ms");

            } else if (highTime > 0.0000001)//nanoseconds
            {

                 freq_textView.setText("Frequency : " + String.format("%.2f", Frequency) + " hz");
                 duty_cycle_textView.setText("Duty cycle :" + DUTY_CYCLE + "%");
                 r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
                 r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
                 c_textView.setText("C :"+c.getText().toString()+c_sign);

                 highTime_textView.setText("High Time :" + String.format("%.3f", highTime * 1000000000) + " ns");
                 lowTime_textView.setText("Low Time :" + String.format("%.3f", lowTime * 1000000000) + " ns");

            } else {

                 freq_textView.setText("Frequency : " + String.format("%.2f", Frequency) + "hz");
                 duty_cycle_textView.setText("Duty cycle :" + DUTY_CYCLE + "%");
                 r1_textView.setText("Ra :"+r1.getText().toString()+r_sign);
                 r2_textView.setText("Rb :"+r2.getText().toString()+r_sign);
                 c_textView.setText("C :"+c.getText().toString()+c_sign);

                 highTime_textView.setText("High Time :" + String.format("%.2f", highTime) + " s");
                 lowTime_textView.setText("Low Time :" + String.format("%.2f", lowTime) + " s");

            }
       }
       // Runs after whichever branch was taken and rewrites the Rb label with r2_sign, because
       // every branch above labels Rb with r_sign, the unit chosen for Ra.
       r2_textView.setText("Rb :"+r2.getText().toString()+r2_sign);

     }

    } else
   {
    Toast toast = Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT);
    toast.show();

   }


   });

   //Clear Button
   btnClear.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     // Only views are emptied; R1, R2, C and the multipliers keep their values, so a step button
     // pressed after Clear continues from the old number.
     freq_textView.setText("");
     duty_cycle_textView.setText("");

     r1_textView.setText("");
     r2_textView.setText("");
     c_textView.setText("");

     highTime_textView.setText("");
     lowTime_textView.setText("");

     r1.setText("");
     r2.setText("");
     c.setText("");
    }
   });

   //// Buttons

   // R1 increment
   increment_r1.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

       // Adds 0.3 to the stored R1, not to the current text, then writes it back; after Calculate
       // parsed 1.0 the field shows 1.3.
       R1=(float) (R1+0.3);
      r1.setText(String.valueOf(R1));
    }
   });

   // R1 decrement
   decrement_r1.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

     // At exactly zero the text becomes 970.0 while R1 itself stays 0, so further presses keep
     // showing 970.0 until Calculate parses the text.
     if(R1==0)
     {
      r1.setText(String.valueOf((float)970.0));
     }else {

      // Steps down by 1 and clamps at zero, so 0.5 becomes 0.0 and the next press takes the 970.0
      // branch.
      R1 = Math.max(0, R1 - 1);
      r1.setText(String.valueOf(R1));
     }

    }
   });

   // R2 increment
   increment_r2.setOnClickListener(new View.OnClickListener() {

    @Override
    public void onClick(View view) {

      // Rb steps up by 0.5 rather than the 0.3 used for Ra, again starting from the stored R2.
      R2=(float) (R2+0.5);

      r2.setText(String.valueOf(R2));
    }
   });

   // R2 decrement
   decrement_r2.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

     // Same reset and clamp rules as the Ra decrement, applied to R2.
     if(R2==0)
     {
      r2.setText(String.valueOf((float)970.0));
     }else {

      R2 = Math.max(0, R2 - 1);
      r2.setText(String.valueOf(R2));
     }
    }
   });

   // C increment
   increment_c.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

     // C steps by 0.5 in the unit chosen on the C spinner; the multiplier is applied only when
     // Calculate runs.
     C=(float) (C+0.5);
      c.setText(String.valueOf(C));

    }
   });

   // C decrement
   decrement_c.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

    // Only an exact zero resets the text, here to 1.0, and leaves C itself at zero; otherwise 0.5
    // is subtracted, and unlike the resistor decrements there is no clamp at zero.
    if(C==0)
    {
     c.setText(String.valueOf((float)1.0));
    }else {

     C = (float) (C - 0.5);
     c.setText(String.valueOf(C));
    }
    }
   });

  return view;
 }
}
