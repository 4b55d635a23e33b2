/*
 * Holds app-wide constants: the SharedPreferences file name and keys, intent extra keys, fixed web
 * addresses, a Remote Config key and ad switches.
 */
package com.alnoza.crux.electronicsFree.utils;

public class StaticValue {

    /**
     * Name of the private preferences file in which SettingsActivity reads and writes the three
     * notification keys.
     */
    public static final String MY_SHARED_PREFERENCE = "my_shared_preference";
    /**
     * SettingsActivity reads this with a default of true when the key is absent.
     */
    public static final String ENABLE_NOTIFICATION = "enable_notification";
    public static final String NOTIFICATION_SOUND = "notification_only_sound";
    public static final String NOTIFICATION_VIBRATION = "notification_only_vibration";
    public static final String LATEST_APP_VERSION = "latest_app_version_eplus_free";


    // Intent Key
    public static final String COURSE_TITE_KEY = "course_title_key";
    /**
     * Sender and receiver must use the same extra key, so both sides should refer to these
     * constants rather than repeat the strings.
     */
    public static final String TOPIC_KEY = "topic_key";
    public static final String TOPIC_ARRAY_LIST_KEY = "topic_array_list_key";
    public static final String CURRENT_TOPIC_POSITION_KEY ="current_topic_position_key";
    public static final String CHAPTER_ID_LIST_KEY = "chapter_id_list_key";
    public static final String COURSE_WITH_CHAPTER_ARRAYLIST_KEY = "course_with_chapter_arrayList_key";
    public static final String LINK_KEY = "link_key";
    public static final String VIEWPAGER_POS_KEY = "view_pager_pos_key";
    public static final String SINGLE_POST_KEY = "single_post_key";

    // url link
    public static final String BASE_URL="http://www.icdictionary.com";

    public static final String PCBWAY_AD_LINK = "https://www.pcbway.com/?from=Electronicsplus2020A";


    public static final String NEW_JLCPCB_AD_LINK = "http://m.jlcpcb.com/cap";

    //parts Tab website link
    public static final String PARTS_TAB_WEBSITE_LINK = "https://www.alldatasheet.com/";

    public static final String LIST_STATE_KEY_TECH_NEWS = "list_state_key_tech_news";

    /**
     * Remote Config key read by both banner controllers; a value that truncates to 1 shows the
     * banner.
     */
    public static final String PCBWAY_CUSTOM_AD_PREF = "custom_ad_pref_pcbway";

    /**
     * Being final, this cannot be switched at run time.
     */
    public static final boolean SHOW_AD_MOB_AD = false;

    // fb interstitial ad counter
    public static int FB_INTERSTITIAL_AD_COUNTER=2;



}
