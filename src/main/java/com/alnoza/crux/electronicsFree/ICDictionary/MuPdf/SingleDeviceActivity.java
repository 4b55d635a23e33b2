/*
 * Shows one component record passed in through Intent extras, fetches or reuses its pinout image
 * on external storage, and lets the user save the record to the local database, delete it, or open
 * its datasheet link in an online viewer. onCreate reads the extras, fills the text views, derives
 * the image file name from the device name, and starts DownloadFileFromURL when no plain image
 * file exists yet. The task writes the file on a background thread and reports a percentage to a
 * progress dialog. The dialog's Cancel button clears the shared running flag, which stops the read
 * loop, and onPostExecute shows the image. The imageDownload flag picks between image and PDF
 * destinations in both the task and the Cancel handler.
 */
package com.alnoza.crux.electronicsFree.ICDictionary.MuPdf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.ICDictionary.ICDictionary.db.DatabaseHandler;
import com.alnoza.crux.electronicsFree.ICDictionary.ICDictionary.db.Products;
import com.alnoza.crux.electronicsFree.ICDictionary.photoview.ViewPagerActivity;
import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.course.OpenLinkActivity;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class SingleDeviceActivity extends AppCompatActivity {
	/**
	 * Selects the download target: true writes the encoded image name, false writes DeviceName
	 * plus ".pdf". The Cancel handler also reads it to decide which partial file to remove.
	 */
	boolean imageDownload =true;
	/**
	 * Shared by the UI thread and the background task: checked on every read of the download loop,
	 * and cleared by the dialog's Cancel button or by onCancelled.
	 */
	public boolean running;
	boolean fromSavedList=false;
	boolean afterDelete=false;
	boolean show_interstitial=false;
	boolean stopDownLoad=false;



	/**
	 * Built at field initialization with this activity as context; Exists, the save button and the
	 * delete dialog all go through this one handler.
	 */
	DatabaseHandler db = new DatabaseHandler(this);

	/**
	 * Table queried by Exists; TAG_DEVICE_NAME serves both as an Intent extra key and as the
	 * column name in that query.
	 */
	private static final String TABLE_PRODUCTS = "products";



	public String[] mPlanetTitles;
    public CharSequence mTitle;

	ImageButton viewImage;


	String DeviceName;
	String category,subCategory,User_id,Manufacturer,shortDescription,generalDescription,features,Application,absulateMaxRat,urlLink;
	String SavedData;
	ImageView saveBtn;
	Button datasheetICD;
	AppCompatImageView btDelete;
	
	private static final String TAG_PRODUCTS = "products";
	private static final String TAG_DEVICE_NAME = "DeviceName";
	private static final String TAG_CATEGORY = "category";
	private static final String TAG_SUB_CATEGORY = "subCategory";
	private static final String TAG_USER_ID = "User_id";
	private static final String TAG_MANUFACTURER = "Manufacturer";
	private static final String TAG_SHORT_DES = "shortDescription";
	private static final String TAG_GENERAL_DES = "generalDescription";
	private static final String TAG_FEATURES = "features";
	private static final String TAG_APPLICATION = "Application";
	private static final String TAG_ABSULATE_MAX_RAT = "absulateMaxRat";
	private static final String TAG_URL_LINK = "urlLink";
	private int mShortAnimationDuration;
	File myFile;
	/**
	 * Starts as just the extension; onCreate prepends DeviceName and percent-encodes spaces and
	 * commas, so one value is both the local file name and the URL path segment.
	 */
	String device = ".GIF";
	File myImageFile;
	File mySavedFile;
	File extStore;


	/**
	 * Base URL; the encoded device name is appended to it to form the image download address.
	 */
	private String file_url = "http://www.chip-catalog.example/uploads/";






	DownloadFileFromURL downloadFileFromURL;
	// Progress dialog type (0 - for Horizontal progress bar)
	public static final int progress_bar_type = 0;


	/**
	 * Showing Progress
	 * */
	private ProgressDialog pDialog;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_device);

		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationOnClickListener(v -> finish());


		viewImage = (ImageButton) findViewById(R.id.imageButton);



	// Set before any download so a fresh task starts in the running state.
	running=true;

		Intent in = getIntent();
		
		// getting attached intent data
		DeviceName	= in.getStringExtra(TAG_DEVICE_NAME);
		category	= in.getStringExtra(TAG_CATEGORY);
		subCategory	= in.getStringExtra(TAG_SUB_CATEGORY);
		User_id	= in.getStringExtra(TAG_USER_ID);
		Manufacturer	= in.getStringExtra(TAG_MANUFACTURER);
		shortDescription	= in.getStringExtra(TAG_SHORT_DES);
		generalDescription	= in.getStringExtra(TAG_GENERAL_DES);
		features	= in.getStringExtra(TAG_FEATURES);
		Application	= in.getStringExtra(TAG_APPLICATION);
		absulateMaxRat	= in.getStringExtra(TAG_ABSULATE_MAX_RAT);
		urlLink	= in.getStringExtra(TAG_URL_LINK);

		// The "myList" extra must be present, because it is compared with equals("true") directly
		// and a missing extra would throw.
		SavedData=in.getStringExtra("myList");

        saveBtn =	(ImageView)findViewById(R.id.saveBtn);
        datasheetICD =	(Button) findViewById(R.id.datasheetICD);

		btDelete=findViewById(R.id.btDelete);
		// Opened from the saved list: offer delete instead of save, since the record is already
		// stored.
		if(SavedData.equals("true")){
            btDelete.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.GONE);
           }

		btDelete.setOnClickListener(v -> showDeleteDialogConfirmation());


		// The category only changes the datasheet button's label; any other category keeps the
		// layout's text.
		if(category.equals("Books")){
           datasheetICD.setText(getString(R.string.download));

		   }
		else if(category.equals("RC Plane & Drone")){
           datasheetICD.setText(getString(R.string.weblink));

		   }

		saveBtn.setOnClickListener(view -> {
            // Lookup by device name keeps a second row for the same device out of the table.
            boolean exists=Exists(DeviceName);
            if(exists){
                Toast.makeText(getApplicationContext(),"Already exists in Saved Component Data",Toast.LENGTH_SHORT).show();
			}
            else{
                show_interstitial=true;
                // Renaming to the "s_" prefixed name gives the saved record its own image file.
                // The delete dialog removes this same "s_" file later.
                myImageFile.renameTo(mySavedFile);
                Products products = new Products(1, DeviceName, category, subCategory, User_id, Manufacturer, shortDescription, generalDescription, features, Application, absulateMaxRat, urlLink);
                db.addProduct(products);
                Toast.makeText(getApplicationContext(),"Saved into Saved Component Data",Toast.LENGTH_SHORT).show();
			}

		});

		datasheetICD.setOnClickListener(view -> {
            // The viewer is launched only if at least one network reports CONNECTED; otherwise a
            // toast asks the user to retry.
            if (checkInternetConnection()){
                Intent i = new Intent(getApplicationContext(), OpenLinkActivity.class);
                // The link is percent-encoded, so any '&' or '#' in urlLink stays inside the
                // viewer's url parameter.
                i.putExtra("link_key","http://drive.google.com/viewerng/viewer?embedded=true&url="+Uri.encode(urlLink));
                startActivity(i);
            }
            else{
                Toast.makeText(getApplicationContext(),"Check Internet and try again",Toast.LENGTH_SHORT).show();
            }

		});


		
        if(SavedData.equals("true")){
            fromSavedList =true;
        }

		// Root for every image and PDF path built below.
		extStore=Environment.getExternalStorageDirectory();


	// displaying selected product data in the text views 
		TextView txtName = (TextView) findViewById(R.id.DeviceName_label);
		TextView catText = (TextView) findViewById(R.id.category_label);
		TextView subCatText = (TextView) findViewById(R.id.subCategory_label);	
		TextView userText = (TextView) findViewById(R.id.User_id_label);
		TextView manufactureText = (TextView) findViewById(R.id.Manufacturer_label);
		TextView shortDesText = (TextView) findViewById(R.id.shortDescription_label);
		TextView generalDesText = (TextView) findViewById(R.id.generalDescription_label);
		TextView featuresText = (TextView) findViewById(R.id.features_label);
		TextView appsText = (TextView) findViewById(R.id.Application_label);
		TextView absultRatText = (TextView) findViewById(R.id.absulateMaxRat_label);
       

		txtName.setText("Device: " + DeviceName);
		catText.setText("Category: " + category);
		subCatText.setText("Sub-Category: " + subCategory);
		userText.setText("Editor: " + User_id);
		manufactureText.setText("Manufacturer: " + Manufacturer);
		
		// "###" marks an absent field. Descriptions are hidden with INVISIBLE, which keeps their
		// layout space, while features, applications and ratings show "See DataSheet" instead.
		if(!(shortDescription.equals("###")))
				shortDesText.setText((shortDescription));
		else shortDesText.setVisibility(View.INVISIBLE);
        if(!(generalDescription.equals("###")))
				generalDesText.setText((generalDescription));
		else generalDesText.setVisibility(View.INVISIBLE);
		
		if(!(features.equals("###")))
				featuresText.setText((features));
		else featuresText.setText("See DataSheet");
		
		if(!(Application.equals("###")))
				appsText.setText((Application));
		else appsText.setText("See DataSheet");

		if(!(absulateMaxRat.equals("###")))
				absultRatText.setText((absulateMaxRat));
		else absultRatText.setText("See DataSheet");
		



		// Example: DeviceName "LM 7805,A" gives "LM 7805,A.GIF", then "LM%207805,A.GIF", then
		// "LM%207805%2CA.GIF".
		device=DeviceName+device;
		device = device.replaceAll(" ", "%20");
		device=device.replaceAll(",", "%2C");

		// Two candidate image locations: the "s_" copy made by saving, and the plain copy written
		// by the download task.
		mySavedFile = new File(extStore.getAbsolutePath() + "/icDictionary/s_"+device);
		myImageFile = new File(extStore.getAbsolutePath() + "/icDictionary/"+device);

		// The saved copy is shown first; if the plain file also exists it replaces the image,
		// because it is set afterwards.
		if (mySavedFile.exists()) {
			String fileName = Environment.getExternalStorageDirectory().toString()+"/icDictionary/s_"+ device;
			Drawable myPicture =Drawable.createFromPath(fileName);
			viewImage.setImageDrawable(myPicture);
		}
		if (myImageFile.exists()) {
			String fileName = Environment.getExternalStorageDirectory().toString()+"/icDictionary/"+ device;
			Drawable myPicture =Drawable.createFromPath(fileName);
			viewImage.setImageDrawable(myPicture);
		}
		else if (!myImageFile.exists()) {

			imageDownload = true;
			// The full address is the base URL plus the encoded name; execute returns the task
			// itself, kept in downloadFileFromURL.
			downloadFileFromURL=((DownloadFileFromURL) new DownloadFileFromURL().execute(file_url + device));

		}


		mShortAnimationDuration = getResources().getInteger(
				android.R.integer.config_shortAnimTime);



		// The PDF path uses the raw, unencoded DeviceName, matching the task's PDF destination and
		// the delete dialog.
		myFile = new File(extStore.getAbsolutePath() + "/icDictionary/"+DeviceName+".pdf");


		viewImage.setOnClickListener(view -> {

			Intent i = new Intent(SingleDeviceActivity.this,
					ViewPagerActivity.class);
			// The encoded name is handed to the image viewer so it can refer to the same file
			// name.
			i.putExtra("device", device);
			startActivity(i);


		});

		LinearLayoutCompat llcCustomBanner = findViewById(R.id.llcCustomBanner);
		CustomBannerAdController.controlBannerAd(llcCustomBanner);






	}

	/**
	 * Scans every network the ConnectivityManager reports and returns true at the first CONNECTED
	 * one. It returns false when the manager or the array is null, or when none are connected.
	 */
	public boolean checkInternetConnection() {
		// get Connectivity Manager object to check connection
		ConnectivityManager connec = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		// Check for network connections
		if ( connec != null) {
			NetworkInfo[] info = connec.getAllNetworkInfo();
			if (info != null) {
				for (NetworkInfo anInfo : info) {
					if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}

				}
			}
		}
		return false;
	}


	// To check whether this record already exists in the database or not
	public boolean Exists(String searchItem) {

		// Only the name column is fetched and the limit is "1", because only whether a row exists
		// matters; the cursor is closed before the count is returned.
		String[] columns = {
				TAG_DEVICE_NAME
		};
		String selection = TAG_DEVICE_NAME + " =?";
		String[] selectionArgs = {searchItem};
		String limit = "1";

		Cursor cursor = db.getWritableDatabase().query(TABLE_PRODUCTS, columns, selection, selectionArgs, null,  null, null, limit);
		boolean exists = (cursor.getCount() > 0);
		cursor.close() ;
		return exists;
	}

	/**
	 * Creating the download progress dialog
	 * */
	private void createDownloadProgressLoader() {
		// A new dialog is built for each download. It is not cancelable, so the Cancel button or
		// dismissProgressDialog are the only ways to close it. Max 100 matches the percentage the
		// task publishes.
		pDialog = new ProgressDialog(this);

		pDialog.setMessage("Downloading...\nPlease wait...");
		pDialog.setIndeterminate(false);
		pDialog.setMax(100);
		pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pDialog.setCancelable(false);

		pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {


			running=false;
			// The partial PDF file is deleted here. A cancelled image download removes its
			// partial file when the task stops writing.
			if(!imageDownload){
				myFile.delete();
			}
			dialog.dismiss();

		});

	}

	/**
	 * Background Async Task to download file
	 * */
	class DownloadFileFromURL extends AsyncTask<String, String, String> {
		/**
		 * Running byte count of the current download, reset to zero before the read loop.
		 */
		long total;



		/**
		 * Before starting background thread
		 * Show Progress Bar Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			running = true;


			// Skips the dialog when the activity is already finishing, since showing it then would
			// attach to a closing window.
			if (!isFinishing()) {
				createDownloadProgressLoader();
				pDialog.show();
				pDialog.setProgress(0);
			}


		}

		/**
		 * Downloading file in background thread
		 * */

		@Override
		protected String doInBackground(String... f_url) {
			int count;
			try {

				// The connection is used only to read the content length; the bytes come from a
				// second stream opened by url.openStream.
				URL url = new URL(f_url[0]);
				URLConnection conection = url.openConnection();
				conection.connect();

				// this will be useful so that you can show a tipical 0-100% progress bar
				int lenghtOfFile = conection.getContentLength();

				// A length of -1 means the server gave none; nothing is written, because the
				// percentage below divides by this length.
				if (lenghtOfFile!=-1) {
					Log.e("Content Length: ", String.valueOf(lenghtOfFile));


					// download the file
					InputStream input = new BufferedInputStream(url.openStream(), 8192);
					OutputStream output = null;
					try {


					String root = Environment.getExternalStorageDirectory()
							.toString();
					File myDir = new File(root + "/icDictionary");

					if (!myDir.exists()) {
						myDir.mkdir();
					}


					// if downloading is for image
					// The image goes to the same name that myImageFile points at, so onPostExecute
					// can find it. Otherwise the PDF is written under the raw DeviceName.
					if (imageDownload) {
						output = new FileOutputStream("/sdcard/icDictionary/"
								+ device);
					} else {
						output = new FileOutputStream("/sdcard/icDictionary/"
								+ DeviceName + ".pdf");
					}
					byte data[] = new byte[1024];

					total = 0;

					while ((count = input.read(data)) != -1) {
						// running is cleared by the dialog's Cancel button or by onCancelled.
						// Breaking here stops writing; the streams are still closed below, and a
						// partial image file is removed.
						if (!running) {
							// when cancel is clicked
							break;
						}

						// total is a long, so total * 100 cannot overflow for large files.
						// Example: 2048 of 5000 bytes gives 204800 / 5000 = 40%.
						total += count;
						// publishing the progress....
						publishProgress("" + (int) ((total * 100) / lenghtOfFile));

						output.write(data, 0, count);
					}

					// flushing output
					output.flush();
					} finally {
						// closing streams
						try {
							// The nested finally closes the input stream even if closing the
							// output stream throws.
							if (output != null) output.close();
						} finally {
							input.close();
						}
					}
					// After a cancel, the partial image is removed so a truncated file is not
					// shown later.
					if (!running && imageDownload) {
						myImageFile.delete();
					}
				} else{
					runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Check Internet and try again", Toast.LENGTH_SHORT).show());
				}

			}catch (Exception e) {
				// Any failure is logged, and for an image the file is removed. A later onCreate
				// then finds no plain file and downloads again, and onPostExecute shows the "No
				// PinOut Found" toast.
				Log.e("Error: ", String.valueOf(e.getMessage()));
				if (imageDownload) {
					myImageFile.delete();
				}
			}

			return null;
		}

		/**
		 * Updating progress bar
		 * */
		@Override
		protected void onProgressUpdate(String... progress) {
			// setting progress percentage
			if (!isFinishing()) {
				// Progress arrives as a decimal string from publishProgress and is parsed back to
				// an int for the dialog.
				pDialog.setProgress(Integer.parseInt(progress[0]));

			}
		}

		/**
		 * After completing background task
		 * Dismiss the progress dialog
		 * **/
		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog after the file was downloaded
			if (!isFinishing()) {

				dismissProgressDialog();

				mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

				// The file's presence decides the outcome: a missing file, whether from a failure,
				// a cancel or no content length, produces the toast.
				if (imageDownload) {
					if (myImageFile.exists()) {
						String fileName = Environment.getExternalStorageDirectory()
								.toString()+"/icDictionary/"
								+ device;
						Drawable myPicture =Drawable.createFromPath(fileName);
						viewImage.setImageDrawable(myPicture);
					}
					else{
						Toast.makeText(getApplicationContext(), "No PinOut Found!!!", Toast.LENGTH_SHORT).show();

					}
				}

				else {
					myFile.exists();
				}
			}

		}


		@Override
		protected void onCancelled() {

			// Clearing running makes the read loop break on its next read.
			running=false;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		// Only the reference is dropped; the task is not cancelled here, so it can still complete
		// and run onPostExecute.
		if(downloadFileFromURL!=null)
			
			downloadFileFromURL=null;
	}




	private void showDeleteDialogConfirmation() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Delete");
		builder.setMessage("Are you sure you want to delete the \"" + DeviceName + "\" ?");

		// Setting the positive "YES" Button
		builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
			// Deletes the database row, the PDF and the "s_" image, then finishes. The dismiss and
			// toast after this block still run, because finish does not end the lambda.
			if( DeviceName!= null){
				Products del = new Products(1, DeviceName, category, subCategory, User_id, Manufacturer, shortDescription, generalDescription, features, Application, absulateMaxRat, urlLink);
				db.deleteProduct(del);
				myFile = new File(extStore.getAbsolutePath() + "/icDictionary/"+DeviceName+".pdf");
				myFile.delete();
				myFile = new File(extStore.getAbsolutePath() + "/icDictionary/s_"+device);
				myFile.delete();
				afterDelete=true;

				finish();
			}
			dialog.dismiss();
			Toast.makeText(getApplicationContext(), DeviceName + " and its DataSheet are deleted from My List.", Toast.LENGTH_SHORT).show();
		});

		// Setting the Neutral "NO" Button
		builder.setNeutralButton(android.R.string.no, (dialog, which) -> {
			dialog.dismiss();

		});

		// Showing Alert Message
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}


	@Override
	public void onBackPressed() {
		// To exit the current View
		super.onBackPressed();
	}



	@Override
	protected void onDestroy() {
	super.onDestroy();
	// Dismissing here keeps a still-showing progress dialog from staying attached to a destroyed
	// activity window.
	dismissProgressDialog();
	}

	/**
	 * The null and isShowing checks make this callable whether or not a download ever created the
	 * dialog.
	 */
	private void dismissProgressDialog() {
		// Dismissing Progress dialog in case the Activity is not in foreground.
		if ((pDialog != null) && pDialog.isShowing())
			pDialog.dismiss();
	}

	
}
