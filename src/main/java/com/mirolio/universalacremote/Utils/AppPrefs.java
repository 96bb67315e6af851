/*
 * Persists string settings in Android SharedPreferences through two separate private files.
 * Instances use the file named by USER_PREFS and expose one getter and setter per key. Each getter
 * returns an empty string for a key that was never stored, and each setter writes synchronously
 * with commit. The static getPrefString and setPrefString pair uses the file named by the app_name
 * string resource instead, so values written through one path are not visible through the other.
 */
package com.mirolio.universalacremote.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirolio.universalacremote.R;

public class AppPrefs {

    /**
     * File name for every instance accessor; the static helpers never read it.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    /**
     * Opened once in the constructor and reused by every setter, each of which puts one value and
     * commits it immediately.
     */
    public SharedPreferences.Editor prefEditor;

    /**
     * From here on, each field holds the key name written to the file, equal to its own field
     * name; they are instance fields, so changing one on an object changes the key its accessors
     * use.
     */
    public String FileName = "FileName";
    public String isFirstTimeLoading = "isFirstTimeLoading";
    public String DownloadURL = "DownloadURL";
    public String BIT128 = "BIT128";
    public String CategoryName = "CategoryName";
    public String LightLikesURL = "LightLikesURL";
    public String BokehURL = "BokehURL";
    public String PhotoFilterURL = "PhotoFilterURL";
    public String PhotoEffectURL = "PhotoEffectURL";
    public String CreativeURL = "CreativeURL";
    public String LensFlairURL = "LensFlairURL";
    public String ColorSplashURL = "ColorSplashURL";
    public String TypoURL = "TypoURL";
    public String PipId = "PipId";
    public String DownloadCNT = "DownloadCNT";
    public String LovePhoto = "LovePhoto";
    public String ShimmerURL = "ShimmerURL";
    public String FrameName = "FrameName";
    public String WaterURL = "WaterURL";
    public String FrameType = "FrameType";
    /**
     * Stored as a string like every other value here, so a count such as 3 is saved and returned
     * as "3".
     */
    public String currentNoOfImages = "currentNoOfImages";
    public String IsPermission = "IsPermission";
    public String isRatingDialog = "isRatingDialog";
    public String isTutorialDialog = "isTutorialDialog";
    /**
     * Package-private, unlike the other keys, though its accessors are public.
     */
    String PipName = "PipName";

    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();


    }


    /**
     * Opens the file named by the app_name resource on each call; a null context and a missing key
     * both return an empty string.
     */
    public static String getPrefString(Context context, String prefsname) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);

            return pref.getString(prefsname, "");
        }
        return "";

    }

    /**
     * The context must be non-null, since it resolves the file name with no check; commit blocks
     * until the write finishes, and its boolean result is ignored.
     */
    public static void setPrefString(Context context, String prefsname, String strPref) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
        editor.putString(prefsname, strPref);
        editor.commit();
    }

    public String getIsPermission() {
        // An empty result means either that the key was never written or that an empty value was
        // stored; the two cases look the same.
        return appSharedPref.getString(IsPermission, "");
    }

    public void setIsPermission(String Value) {
        // Each setter chains putString and commit on the shared editor, so the value is on disk
        // when the call returns.
        prefEditor.putString(IsPermission, Value).commit();
    }

    public String getcurrentNoOfImages() {
        return appSharedPref.getString(currentNoOfImages, "");
    }

    public void setcurrentNoOfImages(String Value) {
        prefEditor.putString(currentNoOfImages, Value).commit();
    }

    public String getWaterURL() {
        return appSharedPref.getString(WaterURL, "");
    }

    public void setWaterURL(String Value) {
        prefEditor.putString(WaterURL, Value).commit();
    }

    public String getFrameType() {
        return appSharedPref.getString(FrameType, "");
    }

    public void setFrameType(String Value) {
        prefEditor.putString(FrameType, Value).commit();
    }

    public String getFrameName() {
        return appSharedPref.getString(FrameName, "");
    }

    public void setFrameName(String Value) {
        prefEditor.putString(FrameName, Value).commit();
    }

    public String getLovePhoto() {
        return appSharedPref.getString(LovePhoto, "");
    }

    public void setLovePhoto(String Value) {
        prefEditor.putString(LovePhoto, Value).commit();
    }

    public String getShimmerURL() {
        return appSharedPref.getString(ShimmerURL, "");
    }

    public void setShimmerURL(String Value) {
        prefEditor.putString(ShimmerURL, Value).commit();
    }

    /**
     * The download count is kept as text, like currentNoOfImages.
     */
    public String getDownloadCNT() {
        return appSharedPref.getString(DownloadCNT, "");
    }

    public void setDownloadCNT(String Value) {
        prefEditor.putString(DownloadCNT, Value).commit();
    }

    public String getCategoryName() {
        return appSharedPref.getString(CategoryName, "");
    }

    public void setCategoryName(String Value) {
        prefEditor.putString(CategoryName, Value).commit();
    }

    public String getTypoURL() {
        return appSharedPref.getString(TypoURL, "");
    }

    public void setTypoURL(String Value) {
        prefEditor.putString(TypoURL, Value).commit();
    }

    public String getColorSplashURL() {
        return appSharedPref.getString(ColorSplashURL, "");
    }

    public void setColorSplashURL(String Value) {
        prefEditor.putString(ColorSplashURL, Value).commit();
    }

    public String getPipId() {
        return appSharedPref.getString(PipId, "");
    }

    public void setPipId(String Value) {
        prefEditor.putString(PipId, Value).commit();
    }

    public String getLightLikesURL() {
        return appSharedPref.getString(LightLikesURL, "");
    }

    public void setLightLikesURL(String Value) {
        prefEditor.putString(LightLikesURL, Value).commit();
    }

    public String getLensFlairURL() {
        return appSharedPref.getString(LensFlairURL, "");
    }

    public void setLensFlairURL(String Value) {
        prefEditor.putString(LensFlairURL, Value).commit();
    }

    public String getCreativeURL() {
        return appSharedPref.getString(CreativeURL, "");
    }

    public void setCreativeURL(String Value) {
        prefEditor.putString(CreativeURL, Value).commit();
    }

    public String getPhotoFilterURL() {
        return appSharedPref.getString(PhotoFilterURL, "");
    }

    public void setPhotoFilterURL(String Value) {
        prefEditor.putString(PhotoFilterURL, Value).commit();
    }

    public String getBokehURL() {
        return appSharedPref.getString(BokehURL, "");
    }

    public void setBokehURL(String Value) {
        prefEditor.putString(BokehURL, Value).commit();
    }

    public String getPhotoEffectURL() {
        return appSharedPref.getString(PhotoEffectURL, "");
    }

    public void setPhotoEffectURL(String Value) {
        prefEditor.putString(PhotoEffectURL, Value).commit();
    }

    public String getBIT128() {
        return appSharedPref.getString(BIT128, "");
    }

    public void setBIT128(String Value) {
        prefEditor.putString(BIT128, Value).commit();
    }

    public String getDownloadURL() {
        return appSharedPref.getString(DownloadURL, "");
    }

    public void setDownloadURL(String Value) {
        prefEditor.putString(DownloadURL, Value).commit();
    }

    public String getText() {
        // Returns exactly what getBIT128 returns, since both read the BIT128 key.
        return appSharedPref.getString(BIT128, "");
    }

    public String getFileName() {
        return appSharedPref.getString(FileName, "");
    }

    public void setFileName(String Value) {
        prefEditor.putString(FileName, Value).commit();
    }

    public String getIsFirstTimeLoading() {
        // Returns "" until a value has been stored, so a first-run check has to treat the empty
        // value as the not-yet-set case.
        return appSharedPref.getString(isFirstTimeLoading, "");
    }


    public void setIsFirstTimeLoading(String Value) {
        prefEditor.putString(isFirstTimeLoading, Value).commit();
    }

    public String getisRatingDialog() {
        // The dialog flags follow the same string convention, returning "" until a value is set.
        return appSharedPref.getString(isRatingDialog, "");
    }


    public void setisRatingDialog(String Value) {
        prefEditor.putString(isRatingDialog, Value).commit();
    }

    public String getisTutorialDialog() {
        return appSharedPref.getString(isTutorialDialog, "");
    }


    public void setisTutorialDialog(String Value) {
        prefEditor.putString(isTutorialDialog, Value).commit();
    }

    public String getPipName() {
        // Reads through the package-private PipName key.
        return appSharedPref.getString(PipName, "");
    }

    public void setPipName(String Value) {
        prefEditor.putString(PipName, Value).commit();
    }

}
