/*
 * Static helpers shared across the app: loading typefaces from the assets "font" folder, turning
 * drawables into bitmaps and finding where an image sits inside an ImageView, resolving a content
 * URI to a file path, checking connectivity, converting dp to pixels and a float mask buffer into
 * pixel colors, and applying a language. The language helpers work as a chain: setLocale reads or
 * derives an index through SharePreferenceUtils and languageToIndex, then turns it back into a
 * code with indexToLanguage, so the two mapping methods must keep the same order. Two static
 * fields hold state across calls: progressDialog links showProgressDialog to dissmissDialog, and
 * imageUris collects results from listAllImages.
 */
package com.branovex.backgrounderaser.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;

public class Utility {
    /**
     * Holds only the dialog created by the latest showProgressDialog call; a second call replaces
     * the reference, so dissmissDialog can close only the newest one.
     */
    public static  ProgressDialog progressDialog;
    /**
     * Only listAllImages adds to this list and nothing in this class clears it, so scanning the
     * same folder twice adds each matching path twice.
     */
    public static ArrayList<String> imageUris = new ArrayList<String>();
    /**
     * Each font getter builds a new Typeface from the assets folder on every call; nothing is
     * cached, so callers that need the same face often should keep the returned object.
     */
    public static Typeface GetFont3(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font3.ttf");
    }
    public static Typeface GetFont5(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font5.ttf");
    }
    public static Typeface GetFont6(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font6.ttf");
    }
    public static Typeface GetFont8(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font8.ttf");
    }
    public static Typeface GetFont16(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font16.ttf");
    }
    public static Typeface GetFont17(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font17.ttf");
    }
    public static Typeface GetFont20(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font20.ttf");
    }
    public static Typeface GetFont29(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font29.ttf");
    }
    public static Typeface GetFont30(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font30.ttf");
    }
    public static Typeface GetFont32(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font32.ttf");
    }
    public static Typeface GetFont34(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/font34.ttf");
    }
    /**
     * Asset names are matched with exact case, so the upper-case ".TTF" extensions here must match
     * the packaged file names exactly.
     */
    public static Typeface Getconstanb(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/constanb.TTF");
    }
    public static Typeface Gethemi_head(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/hemi_head.TTF");
    }
    public static Typeface Gethotpizza(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/hotpizza.TTF");
    }
    public static Typeface GetShindlerFont(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/ShindlerFont.TTF");
    }
    public static Typeface GetScriptbl(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/SCRIPTBL.ttf");
    }
    public static Typeface GetBLKCHCRY(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/BLKCHCRY.TTF");
    }
    public static Typeface GetRINGM(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/RINGM.TTF");
    }
    public static Typeface GetSFSportsNightNS(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/SFSportsNightNS.TTF");
    }
    public static Typeface GetBLACKJAR(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/BLACKJAR.TTF");
    }

    /**
     * These getters drop the "Get" prefix but work the same way: one asset path, one freshly
     * created Typeface.
     */
    public static Typeface Aguafina(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/AguafinaScript-Regular.ttf");
    }

    public static Typeface JosefinSlab(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/JosefinSlab-Bold.ttf");
    }

    public static Typeface ModernAntiqua(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/ModernAntiqua-Regular.ttf");
    }

    public static Typeface Niconne(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/Niconne-Regular.ttf");
    }

    public static Typeface PoorStory(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/PoorStory-Regular.ttf");
    }

    public static Typeface Pattaya(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/Pattaya-Regular.ttf");
    }

    public static Typeface Romanesco(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/Romanesco-Regular.ttf");
    }

    public static Typeface Flamenco(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/Flamenco-Regular.ttf");
    }

    public static Typeface Kreon(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/Kreon-VariableFont_wght.ttf");
    }

    public static Typeface Rochester(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/Rochester-Regular.ttf");
    }
    public static Typeface LaBelleAurore(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/LaBelleAurore-Regular.ttf");
    }
    public static Typeface Caveat(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/Caveat-Regular.ttf");
    }

    public static Typeface Amatic(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/AmaticSC-Regular.ttf");
    }
    public static Typeface IndieFlower(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/IndieFlower-Regular.ttf");
    }
    public static Typeface LovedbytheKing(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/LovedbytheKing-Regular.ttf");
    }
    public static Typeface UnicaOne(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/UnicaOne-Regular.ttf");
    }
    public static Typeface Elsie(Context _context) {
        return Typeface.createFromAsset(_context.getAssets(), "font/Elsie-Regular.ttf");
    }

    /**
     * Returns the bitmap a BitmapDrawable already holds instead of drawing into a new one; any
     * other drawable, or a BitmapDrawable with no bitmap, is rendered into a new ARGB_8888 bitmap
     * of its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables with no intrinsic size, such as plain colors that report -1, get a 1x1 bitmap,
        // because createBitmap rejects zero or negative sizes; the drawable is then squeezed into
        // that one pixel.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas, or the drawable may draw at a stale or empty size and
        // leave the bitmap blank.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
    /**
     * Returns {left, top, width, height} of the shown image in view pixels, or four zeros when the
     * view or its drawable is null. Only the matrix scale entries are read; the translation is
     * ignored, and the offsets come from centering. Example: a 400x200 drawable at scale 0.5 in a
     * 300x300 view gives width 200, height 100, left (300-200)/2=50, top (300-100)/2=100, so [50,
     * 100, 200, 100].
     */
    public static int[] getBitmapPositionInsideImageView(ImageView shapeImg) {
        int[] ret = new int[4];

        if (shapeImg == null || shapeImg.getDrawable() == null)
            return ret;


        // Get shapeImage matrix values
        float[] f = new float[9];
        shapeImg.getImageMatrix().getValues(f);

        // Get the image's actual size
        final float scaleX = f[Matrix.MSCALE_X];
        final float scaleY = f[Matrix.MSCALE_Y];
        final Drawable d = shapeImg.getDrawable();
        final int origW = d.getIntrinsicWidth();
        final int origH = d.getIntrinsicHeight();

        // calculate the scaled dimensions
        final int widthActual = Math.round(origW * scaleX);
        final int heightActual = Math.round(origH * scaleY);


        // Get image position
        // We assume that the image is centered into ImageView
        int imgViewW = shapeImg.getWidth();
        int imgViewH = shapeImg.getHeight();

        // Offsets go negative when the scaled image is larger than the view, and integer division
        // truncates, so a 101-pixel gap gives an offset of 50.
        int top = (imgViewH - heightActual) / 2;
        int left = (imgViewW - widthActual) / 2;

        ret[0] = left;
        ret[1] = top;
        ret[2] = widthActual;
        ret[3] = heightActual;

        return ret;
    }


    /**
     * Reads the MediaStore DATA column from the first row the content resolver returns for this
     * URI; the finally block closes the cursor even when reading the row throws.
     */
    public static String getRealPathFromUri(final Context context, final Uri uri) {
        String real_photo_path = null;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        Cursor imgCursor = context.getContentResolver().query(uri,
                filePathColumn, null, null, null);
        try {
            imgCursor.moveToFirst();
            int columnIndex = imgCursor.getColumnIndex(filePathColumn[0]);
            real_photo_path = imgCursor.getString(columnIndex);
        } finally {
            imgCursor.close();
        }
        return real_photo_path;

    }

    /**
     * Returns true as soon as any network reported by the connectivity service is CONNECTED; it
     * returns false when the service is missing, the list is null or empty, or none is connected.
     * Each index checked is logged.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    Log.w("INTERNET:", String.valueOf(i));
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        Log.w("INTERNET:", "connected!");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Maps a position from 0 to 17 to a two-letter ISO 639-1 language code, so 8 gives "de"; any
     * other index gives null. The order must stay the same as in languageToIndex, because
     * setLocale saves an index and later reads it back through this method.
     */
    public static String indexToLanguage(int index) {
        switch (index) {
            case 0:
                return "en";
            case 1:
                return "zh";
            case 2:
                return "hi";
            case 3:
                return "es";
            case 4:
                return "fr";
            case 5:
                return "ru";
            case 6:
                return "pt";
            case 7:
                return "bn";
            case 8:
                return "de";
            case 9:
                return "ja";
            case 10:
                return "mr";
            case 11:
                return "te";
            case 12:
                return "tr";
            case 13:
                return "ta";
            case 14:
                return "ko";
            case 15:
                return "vi";
            case 16:
                return "it";
            case 17:
                return "th";
            default:
                return null;
        }
    }

    /**
     * Reverse of indexToLanguage, compared case-insensitively, so "EN" and "en" both give 0; an
     * unknown code gives -1, which setLocale treats as no match. The argument must not be null,
     * since the first check calls a method on it.
     */
    public static int languageToIndex(String languageCode) {
        if (languageCode.equalsIgnoreCase("en")) {
            return 0;
        } else if (languageCode.equalsIgnoreCase("zh")) {
            return 1;
        }
        if (languageCode.equalsIgnoreCase("hi")) {
            return 2;
        }
        if (languageCode.equalsIgnoreCase("es")) {
            return 3;
        }
        if (languageCode.equalsIgnoreCase("fr")) {
            return 4;
        }
        if (languageCode.equalsIgnoreCase("ru")) {
            return 5;
        }
        if (languageCode.equalsIgnoreCase("pt")) {
            return 6;
        }
        if (languageCode.equalsIgnoreCase("bn")) {
            return 7;
        }
        if (languageCode.equalsIgnoreCase("de")) {
            return 8;
        }
        if (languageCode.equalsIgnoreCase("ja")) {
            return 9;
        }
        if (languageCode.equalsIgnoreCase("mr")) {
            return 10;
        }
        if (languageCode.equalsIgnoreCase("te")) {
            return 11;
        }
        if (languageCode.equalsIgnoreCase("tr")) {
            return 12;
        }
        if (languageCode.equalsIgnoreCase("ta")) {
            return 13;
        }
        if (languageCode.equalsIgnoreCase("ko")) {
            return 14;
        }
        if (languageCode.equalsIgnoreCase("vi")) {
            return 15;
        }
        if (languageCode.equalsIgnoreCase("it")) {
            return 16;
        }
        if (languageCode.equalsIgnoreCase("th")) {
            return 17;
        }
        return -1;
    }
    /**
     * Scans only the direct children of the folder, with no recursion. A file is added to
     * imageUris when it is larger than 1024 bytes and its whole path contains ".jpg", ".png" or
     * ".jpeg" and also "aviary". These are case-sensitive substring checks, so the extension text
     * may appear anywhere in the path. listFiles gives null when the path is not a readable
     * directory, which leads to the else branch.
     */
    public static void listAllImages(File filepath) {

        File f[] = filepath.listFiles();
        if (f != null) {
            for (int i = 0; i < f.length; i++) {

                String filename = f[i].toString();
                File file = new File(filename);
                Log.d(file.length() + "", file.length() + "");
                // Files of 1024 bytes or less are only logged and skipped; nothing is deleted
                // here.
                if (file.length() > 1024) {

                    if ((file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) && file.toString().contains("aviary")) {
                        imageUris.add(filename);

                    }
                } else {
                    Log.i("Invalid Image", "Delete Image");
                }
                System.out.println(filename);
            }
        } else {
            System.out.println("NO file found with keyword Aviary");
        }
    }
    /**
     * Scales by display density and adds 0.5 before the int cast so non-negative results round to
     * nearest: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public static int Dp2px(final Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    /**
     * Reads width*height floats one after another from the buffer's current position, in the
     * buffer's own byte order, and moves the position past them, so a caller must rewind before
     * reading again. If fewer floats remain, getFloat throws BufferUnderflowException.
     */
    public static int[] maskColorsFromByteBuffer(
            ByteBuffer byteBuffer, int mMaskWidth, int mMaskHeight) {
        final int BACKGROUND_COLOR = Color.argb(255, 0, 255, 255);
        int[] colors = new int[mMaskHeight * mMaskWidth];
        for (int i = 0; i < mMaskHeight * mMaskWidth; i++) {
            // The stored value v becomes 1 - v. A pixel turns opaque cyan only when that result is
            // above 0.9, that is when v is below 0.1; otherwise it is 0, fully transparent.
            // Example: v = 0.05 gives 0.95, so cyan; v = 0.2 gives 0.8, so transparent.
            float backgroundProb = 1.0f - byteBuffer.getFloat();
            if (backgroundProb > 0.9) {
                colors[i] = BACKGROUND_COLOR;
            } else {
                colors[i] = 0;
            }
        }
        return colors;
    }
    /**
     * A negative saved index is treated as nothing saved. In that case the system default language
     * picks the index, with 0 ("en") used when the language is not supported, and the result is
     * saved so later calls skip detection. Example: a French system with nothing saved stores 4
     * and applies "fr". The locale is then set both as the JVM default and on this context's
     * resources.
     */
    public static void setLocale(Context mContext) {
        int index = SharePreferenceUtils.getLanguageIndex(mContext);
        if (index < 0) {
            String language = Locale.getDefault().getLanguage();
            index = Utility.languageToIndex(language);
            if (index < 0) {
                index = 0;
            }
            SharePreferenceUtils.saveLanguageIndex(mContext, index);
        }
        String languageCode = Utility.indexToLanguage(index);
        Log.i("language", "Set Locale, language " + languageCode);
        Configuration config = new Configuration();
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        config.locale = locale;
        mContext.getResources().updateConfiguration(
                config, null);
    }
    /**
     * The dialog cannot be cancelled with back or an outside touch, so it stays on screen until
     * dissmissDialog is called; the method is package-private, so only classes in this package can
     * show it.
     */
    static void showProgressDialog(Context context){
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait..");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
    /**
     * Does nothing when no dialog was created or it is already hidden; the reference is kept, so
     * calling it again is harmless.
     */
    static void dissmissDialog(){
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }


}
