/*
 * Shows one wallpaper, passed in the intent as a Wallpaper, full screen in a zoomable PhotoView,
 * and lets the user switch between the hd and 4k folders, mark or unmark it as a favorite, report
 * it by email, and save, share or set it as an image. Save, share and set-as all go through
 * fetchAndApply, which either finds the 4k file already in getStorageDirectory() or queues a
 * download of it behind a progress dialog. handleImageReady then acts on the file: share starts a
 * chooser at once, while save and set-as pass through showInterstitialAd to showResultAction.
 * Those steps share state through pendingAction, imagePath, progressDialog and imageContract, so
 * fetchAndApply must set pendingAction before any of them read it.
 */
package com.pritatro.real4kwallpapers;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import app.DownloadCancelButtonListener;
import app.DownloadCancelListener;
import app.DownloadCompleteListener;
import app.DownloadPauseListener;
import app.DownloadProgressListener;
import app.DownloadStartListener;
import app.model.Wallpaper;
import app.permissions.PermissionHandler;
import app.wallpaper.common.AppUtils;

import b.d.j_2;
import b.d.o.c_2;
import b.d.p.e_2;
import b.f.b.b.a.i_2;
import b.f.b.b.f.a.g42;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Holds the views, ad objects and per-image state that the click listeners, the download callbacks
 * and the result methods all read and write.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    //Main Activity Ui
    public View coordinatorLayout;
    public PhotoView previewView;
    public FloatingActionButton shareButton, saveButton, setAsButton, reportButton;
    public View imageActionsLayout;
    public FloatingActionMenu fabMenu;
    public ImageButton favoriteButton;
    public Switch qualitySwitch;
    public Context context;
    public Activity activity;
    /**
     * Written by fetchAndApply and read by showResultAction; while it is still empty,
     * showResultAction takes neither of its branches.
     */
    public String pendingAction = "";

    //App Essentials
    public Typeface typeface;
    public String imageUrl;
    /**
     * Filled by handleImageReady with the absolute path of the local jpg, which showResultAction
     * later turns into a content URI for set-as.
     */
    public String imagePath = "";
    public ArrayList<Wallpaper> favorites = new ArrayList<>();
    public Wallpaper imageContract;
    public b.f.b.b.a.u.a_2 rewardedAd;
    public i_2 interstitialAd;
    /**
     * Starts false and is set true in onCreate when the saved favorites already hold this itemId;
     * the heart button flips it on each tap.
     */
    public Boolean isFavorite = false;
    /**
     * Tracks whether the toolbar and action bar are shown; each tap on the image flips it.
     */
    public Boolean controlsVisible = true;
    /**
     * Created only on the download path of fetchAndApply, so it stays null when the file already
     * exists; onDestroy checks for that.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Fullscreen without title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No-limits layout lets the picture extend under the system bars; the insets listener
        // further down pushes the action bar back above the navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_image_preview);

        this.context = this;
        this.activity = this;

        //Initializing the downloader
        Context applicationContext = getApplicationContext();
        // Downloader setup runs on every creation, before any button can start a download;
        // fetchAndApply later obtains its requestQueue through the same static b.d.o.b_2.a() call.
        b.d.g_2.b_2 downloaderConfigBuilder = new b.d.g_2.b_2();
        b.d.g_2 downloaderConfig = new b.d.g_2(downloaderConfigBuilder, null);
        b.d.o.a_2.f.a(applicationContext, downloaderConfig);
        b.d.o.b_2.a();

        coordinatorLayout = findViewById(R.id.coordinator_layout);
        // Everything after this line reads itemId, imageName or imagePath from this object, so the
        // activity relies on the "imagePreviewContract" extra being present.
        imageContract = (Wallpaper) getIntent().getSerializableExtra("imagePreviewContract");

        Toolbar toolbar = findViewById(R.id.toolbar_preview);
        toolbar.setTitleTextColor(Color.parseColor("#e6ffffff"));
        toolbar.setTitle(getResources().getString(R.string.preview_toolbar_text));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Initializing interstitial ad
        interstitialAd = new i_2(getApplicationContext());
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        // Both callbacks of this listener call showResultAction, so the result of the pending save
        // or set-as still appears whichever of them fires.
        interstitialAd.a(new b.f.b.b.a.b_2() {
            @Override
            public void a() {
                showResultAction();
            }

            @Override
            public void a(int i) {
                showResultAction();
            }
        });

        b.f.b.b.a.d_2 interstitialRequest = new b.f.b.b.a.d_2.a_2().a();
        interstitialAd.a_5.a(interstitialRequest.a);

        //Initializing reward ad
        rewardedAd = b.f.b.b.b.l.e_2.a(getApplicationContext(), getResources().getString(R.string.reward_ad_main_activity));

        // The custom font is applied only to the quality switch.
        typeface = Typeface.createFromAsset(getAssets(),"fulbo-argenta.otf");

        this.qualitySwitch = findViewById(R.id.switch4k);
        qualitySwitch.setTypeface(typeface);
        // Checked picks the "4k" folder and its title, unchecked picks "hd"; loadPreviewImage puts
        // the chosen word straight into the URL path.
        qualitySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ImagePreviewActivity.this.qualitySwitch.isChecked()) {
                    loadPreviewImage("4k");
                    toolbar.setTitle(getResources().getString(R.string.preview_toolbar_text_4k));
                } else {
                    loadPreviewImage("hd");
                    toolbar.setTitle(getResources().getString(R.string.preview_toolbar_text));
                }
            }
        });
        // Uses the same branches as the click listener, keyed on the new checked state passed in
        // as b.
        this.qualitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    loadPreviewImage("4k");
                    toolbar.setTitle(getResources().getString(R.string.preview_toolbar_text_4k));
                } else {
                    loadPreviewImage("hd");
                    toolbar.setTitle(getResources().getString(R.string.preview_toolbar_text));
                }
            }
        });


        favoriteButton = findViewById(R.id.favoriteImageButton);
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unmarking reloads the stored list rather than using the field, so changes saved
                // elsewhere are kept.
                if(ImagePreviewActivity.this.isFavorite) {
                    favoriteButton.setImageResource(R.drawable.ic_favorite_border_24px);
                    favorites = AppUtils.loadFavorites(getApplicationContext());
                    // remove() relies on Wallpaper equality; the loop below also drops every entry
                    // whose itemId matches, so copies that are equal only by id are removed as
                    // well.
                    favorites.remove(imageContract);
                    Iterator<Wallpaper> iter = favorites.iterator();
                    while (iter.hasNext()) {
                        Wallpaper id = iter.next();
                        if (id.itemId.compareTo(imageContract.itemId) == 0) {
                            iter.remove();
                        }
                    }
                    AppUtils.saveFavorites(favorites, getApplicationContext());
                    ImagePreviewActivity.this.isFavorite = false;
                } else {
                    favoriteButton.setImageResource(R.drawable.ic_favorite_24px);
                    favorites = AppUtils.loadFavorites(getApplicationContext());
                    // A null from loadFavorites is treated as an empty list before this wallpaper
                    // is appended.
                    if(favorites == null)
                        favorites = new ArrayList<Wallpaper>();
                    favorites.add(imageContract);
                    AppUtils.saveFavorites(favorites, getApplicationContext());
                    b.f.b.b.b.l.e_2.b(context, 1, imageContract.imageName);
                    ImagePreviewActivity.this.isFavorite = true;
                }
            }
        });
        // Sets the initial heart from storage by matching itemId; a null list leaves the outline
        // icon and isFavorite false.
        ArrayList<Wallpaper> savedFavorites = AppUtils.loadFavorites(getApplicationContext());
        if (savedFavorites != null) {
            for(Wallpaper wallpaperData : savedFavorites) {
                if (wallpaperData.itemId.compareTo(imageContract.itemId) == 0) {
                    isFavorite = true;
                    favoriteButton.setImageResource(R.drawable.ic_favorite_24px);
                    break;
                }
            }
        }

        this.fabMenu = findViewById(R.id.menu);
        this.imageActionsLayout = findViewById(R.id.imageActionsBase);

        //Adds a bottom margin to the image actions for the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, (v, insets) -> {
            // Set margin if there is a bottom system window inset
            if (insets.getSystemWindowInsetBottom() > 0) {
                // Adds 25 px to the inset, so a 48 px navigation bar gives a 73 px bottom margin;
                // when the inset is 0 the margin is left unchanged.
                int marginBottom = insets.getSystemWindowInsetBottom() + 25;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageActionsLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, marginBottom);
                imageActionsLayout.setLayoutParams(layoutParams);
            }
            // Returning consumed insets stops them from being applied again further down the view
            // tree.
            return insets.consumeSystemWindowInsets();
        });


        previewView = findViewById(R.id.imagePreview);
        previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides or shows the toolbar and the action bar together, so the two always share
                // one state.
                if(controlsVisible) {
                    imageActionsLayout.setVisibility(View.INVISIBLE);
                    toolbar.setVisibility(View.INVISIBLE);
                    controlsVisible = false;
                }
                else {
                    imageActionsLayout.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.VISIBLE);
                    controlsVisible = true;
                }
            }
        });

        this.saveButton = findViewById(R.id.menu_save);
        this.setAsButton = findViewById(R.id.menu_setas);
        this.shareButton = findViewById(R.id.menu_share);
        this.reportButton = findViewById(R.id.menu_report);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.close(true);
                // On API 23 and above without write permission, the request goes through
                // PermissionHandler; its a() callback runs the save, and the callback that
                // receives denied permissions is empty, so a refusal does nothing. Below 23, or
                // with the permission held, the save runs at once.
                if (Build.VERSION.SDK_INT >=  23 && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    Log.v("TAGGO","Permission is granted");
                    b.h.a.a.b_2.a(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {
                        @Override
                        public void a() {
                            fetchAndApply(ImagePreviewActivity.this, "SAVE");
                        }

                        @Override
                        public void a(Context context, ArrayList<String> deniedPermissions) {

                        }
                    });
                } else
                    fetchAndApply(ImagePreviewActivity.this, "SAVE");
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.close(true);
                // Same permission gate as save, ending in fetchAndApply with "SHARE".
                if (Build.VERSION.SDK_INT >=  23 && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    Log.v("TAGGO","Permission is granted");
                    b.h.a.a.b_2.a(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {
                        @Override
                        public void a() {
                            fetchAndApply(ImagePreviewActivity.this, "SHARE");
                        }

                        @Override
                        public void a(Context context, ArrayList<String> deniedPermissions) {

                        }
                    });
                } else
                    fetchAndApply(ImagePreviewActivity.this, "SHARE");
            }
        });

        setAsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.close(true);
                // Same permission gate as save, ending in fetchAndApply with "SETAS".
                if (Build.VERSION.SDK_INT >=  23 && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    Log.v("TAGGO","Permission is granted");
                    b.h.a.a.b_2.a(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {
                        @Override
                        public void a() {
                            fetchAndApply(ImagePreviewActivity.this, "SETAS");
                        }

                        @Override
                        public void a(Context context, ArrayList<String> deniedPermissions) {

                        }
                    });
                } else
                    fetchAndApply(ImagePreviewActivity.this, "SETAS");
            }
        });

        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.close(true);
                // Builds an email chooser whose body carries the image name, so a report
                // identifies the wallpaper.
                ShareCompat.IntentBuilder emailSender = ShareCompat.IntentBuilder.from(activity);
                    emailSender.setText("Id - "+imageContract.imageName);
                    emailSender.setType("message/rfc822");
                    String recipient = "support@app.example";
                    emailSender.setEmailTo(new String[]{recipient});
                    String subject = getResources().getString(R.string.preview_report_image);
                    emailSender.setSubject(subject);
                    emailSender.setChooserTitle(getResources().getString(R.string.preview_report_image_chooser_title));
                    emailSender.startChooser();
            }
        });

        // The first preview always loads from the hd folder, whatever the switch shows.
        loadPreviewImage("hd");

        //Show banner (admob) when ads are allowed
        if(AppUtils.areAdsEnabled(this)) {
            //Admob
            b.f.b.b.a.q.c_2 initializationListener = new b.f.b.b.a.q.c_2() {
                @Override
                public void a(b.f.b.b.a.q.b_2 initializationStatus) {

                }
            };
            g42.a().a(this, null, initializationListener);

            //Creating the view
            FrameLayout adContainer = (FrameLayout)findViewById(R.id.adContainer);
            final b.f.b.b.a.f_2 mAdView = new b.f.b.b.a.f_2(this);
            mAdView.setAdUnitId(getString(R.string.banner_image_preview_bottom));
            adContainer.addView(mAdView);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics ();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the screen width to density-independent units for the adaptive banner size;
            // 1080 px at density 2.625 gives 411.
            int adWidth = (int) (widthPixels / density);
            b.f.b.b.a.e_2 adSize = b.f.b.b.a.e_2.a(this, adWidth);
            mAdView.setAdSize(adSize);
            mAdView.setVisibility(View.VISIBLE);

            //Initializing the ad
            b.f.b.b.a.d_2 adRequest = new b.f.b.b.a.d_2.a_2().a();
            mAdView.a(adRequest);
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog that is still showing before the activity goes away, so it is not
        // left attached to a destroyed window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public final void loadPreviewImage(String quality) {
        // For quality "4k" and imagePath "a/b.jpg" the URL ends in "/4k/a/b.jpg"; the URL is kept
        // in imageUrl.
        imageUrl = AppUtils.getBaseUrl(false)+"/"+quality+"/"+imageContract.imagePath;
        RequestManager requestManager = Glide.with(getApplicationContext());
        // Glide.with on the application context returns the manager shared across the app, so this
        // 12 s timeout stays as its default for later requests too.
        requestManager.applyDefaultRequestOptions(new RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, 12000));

        // The disk cache keeps both source and decoded data, while the memory cache is skipped, so
        // switching quality loads from disk or network again; the placeholder shows during loading
        // and the error image on failure.
        RequestBuilder<Drawable> fullRequest = requestManager
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.loading_fc_thumbnail)
                .error(R.mipmap.loading_error_global_hd);
        fullRequest.transition(DrawableTransitionOptions.withCrossFade());

        // The fallback drawable is used when the URL model is null rather than when the load
        // fails.
        RequestBuilder<Drawable> displayRequest = fullRequest.fallback(R.drawable.bbn_background);
        // Replace any earlier listeners with the one below
        displayRequest
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        d.a.a.e_2.a(getApplicationContext(), getResources().getString(R.string.preview_failed_to_download), null,
                                getResources().getColor(R.color.colorPrimary),
                                getResources().getColor(R.color.whiteColor), 1, false, true).show();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the drawable into previewView as usual.
                        return false;
                    }
                })
                .into(previewView);
}

    /**
     * Acts on pendingAction after a save or set-as: "SAVE" shows a saved message, "SETAS" opens an
     * attach-data chooser, and any other value does nothing.
     */
    public final void showResultAction() {
        if(pendingAction == "SAVE") {
            d.a.a.e_2.a(getApplicationContext(), R.string.preview_image_saved, 0, true).show();
        } else if (pendingAction == "SETAS") {
            final Intent intentatt = new Intent(Intent.ACTION_ATTACH_DATA);

            File file = new File(imagePath);
            // FileProvider throws IllegalArgumentException when no provider exists for this
            // authority or the file lies outside its configured paths; the read grant lets the
            // chosen app open the URI.
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.pritatro.real4kwallpapers.provider", file);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg");
            intentatt.setDataAndType(uri, mimeType);
            intentatt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(intentatt, getResources().getString(R.string.preview_set_image_chooser_title)), 200);
        }
    }

    public final void showInterstitialAd(int adReward) {
        Random rand = new Random();
        // rand_int runs from 1 to 99, so adReward 100 always passes the random test, while
        // adReward 30 would pass for 1 to 29, that is 29 times in 99.
        int rand_int = rand.nextInt(99) + 1;
        // The ad is shown only when ads are enabled, the a_5.b() check passes and the random test
        // passes; if it is shown, showResultAction runs later through the ad listener set in
        // onCreate.
        if (AppUtils.areAdsEnabled(this) && interstitialAd.a_5.b() && (rand_int < adReward)) {
            interstitialAd.a_5.c();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded or not active yet.");
            // Without an ad the result appears at once, so save and set-as finish either way.
            showResultAction();
        }
    }

    /**
     * Static so the permission callbacks and buttons can pass the activity explicitly; all state
     * is written onto that instance.
     */
    public static void fetchAndApply(ImagePreviewActivity context, String action) {
        context.pendingAction = action;
        String rootPath = context.getStorageDirectory();
        File file = new File(rootPath+"/"+context.imageContract.imageName+".jpg");
        // An existing file skips the download and is passed with justSave true, which also skips
        // the gallery copy in handleImageReady.
        if(file.exists()) {
            context.handleImageReady(action, true);
        } else {
            context.progressDialog = new ProgressDialog(context);
            context.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            context.progressDialog.setMessage(context.getResources().getString(R.string.preview_downloading_image_text));
            // Not cancelable, so only the Cancel button, handled by DownloadCancelButtonListener,
            // closes the dialog during the download.
            context.progressDialog.setCancelable(false);
            context.progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.preview_downloading_cancel), new DownloadCancelButtonListener(context));
            // The maximum of 100 means progress is reported as a percentage.
            context.progressDialog.setMax(100);
            context.progressDialog.show();

            //Start downloading the file
            String dirPath = rootPath;
            String fileName = context.imageContract.imageName+".jpg";
            // Downloads always come from the 4k folder, whatever quality the preview currently
            // shows.
            String downloadUrl = AppUtils.getBaseUrl(false)+"/4k/"+context.imageContract.imagePath;

            b.d.p.a_2 downloadRequest = new b.d.p.a_2(new e_2(downloadUrl, dirPath, fileName));
            // Each listener gets the activity so it can reach the dialog and state fields; only
            // the completion listener is also given the action.
            downloadRequest.n = new DownloadStartListener(context);
            downloadRequest.o = new DownloadPauseListener(context);
            downloadRequest.p = new DownloadCancelListener(context);
            downloadRequest.l = new DownloadProgressListener(context);
            downloadRequest.m = new DownloadCompleteListener(context, action);

            // The request id is derived from the url, folder and file name
            String requestKey = downloadRequest.b_4 + File.separator + downloadRequest.c + File.separator + downloadRequest.d_5;
            byte[] hash;
            try {
                // The two checked exceptions from the digest and the encoding are rethrown
                // unchecked.
                hash = MessageDigest.getInstance("MD5").digest(requestKey.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            // Writes each digest byte as two lowercase hex digits, padding values below 16: byte
            // 0x0a becomes "0a" and byte -1 becomes 255, "ff", so 16 bytes give 32 characters.
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte value : hash) {
                int unsigned = value & 0xff;
                if (unsigned < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(unsigned));
            }
            // The stored int is String.hashCode of that hex text, so the same url, folder and name
            // always give the same number.
            downloadRequest.q = hex.toString().hashCode();

            // Queue the request and run it on the download executor
            b.d.o.b_2 requestQueue = b.d.o.b_2.a();
            // The request is stored under that int and marked QUEUED before it is numbered from
            // the counter b and submitted, wrapped in c_2, to the executor.
            requestQueue.a.put(downloadRequest.q, downloadRequest);
            downloadRequest.s = j_2.QUEUED;
            downloadRequest.e = requestQueue.b.incrementAndGet();
            downloadRequest.f = ((b.d.k.b_2) b.d.k.a_2.a().a).a.submit(new c_2(downloadRequest));
        }
    }

    //Called when the image file is available
    public final void handleImageReady(String action, Boolean justSave) {
        // Uses the same directory and name rule as fetchAndApply, so the path points at the file
        // that was found or downloaded.
        String rootPath = getStorageDirectory();
        File file = new File(rootPath+"/"+imageContract.imageName+".jpg");
        // Set before any action runs, because showResultAction reads imagePath for set-as.
        this.imagePath = file.getAbsolutePath();

        //Native Image Actions
        if(action == "SAVE") {
            // Save and set-as both go through the interstitial step with reward 100, which reaches
            // showResultAction with or without an ad.
            showInterstitialAd(100);
        } else if (action == "SHARE") {
            // Share needs no ad step and starts its chooser at once with a FileProvider URI and a
            // text line.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("image/*");
            Uri imageUri = FileProvider.getUriForFile(this, "com.pritatro.real4kwallpapers.provider",new File(file.getAbsolutePath()));
            i.putExtra(Intent.EXTRA_STREAM, imageUri);
            i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.preview_share_image_text)+": https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(i, getResources().getString(R.string.preview_share_image_title)));
        } else if (action == "SETAS") {
            showInterstitialAd(100);
        }
        // Only on Android 10 and above, and only for a fresh download, is the file copied into
        // MediaStore; an IOException from the copy is printed and does not stop the rest.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !justSave) {
            try {
                saveToGallery(file.getAbsolutePath(), imageContract.imageName);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Asks the media scanner to index the local file on every path, whether or not the copy
        // ran.
        this.sendBroadcast((new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))));
    }

    public final void saveToGallery(String imagePath, String imageName) throws IOException {
            Bitmap myBitmap;
            // ARGB_8888 uses 4 bytes per pixel, so a 3840 by 2160 image decodes to about 33 MB in
            // memory.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            myBitmap = BitmapFactory.decodeFile(imagePath, options);
            // A file that does not decode makes no gallery entry.
            if (myBitmap == null) {
                throw new IOException(getResources().getString(R.string.preview_save_failed));
            }

            ContentResolver resolver = getApplicationContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Android 10 onward, which matches the version check in
            // handleImageReady before this method is called.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/" +"Real4KWallpapers");
            Uri imageUri =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            // The new row is written by compressing the decoded bitmap as JPEG at quality 100.
            OutputStream fos = resolver.openOutputStream(imageUri);
            try {
                // A false result from compress is only logged and leaves the row in place.
                if(!myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)){
                    Log.d("NOT_SAVED_IMAGE", getResources().getString(R.string.preview_save_failed));
                }
            } catch (RuntimeException e) {
                // A failed compression leaves no gallery entry behind.
                resolver.delete(imageUri, null, null);
                throw new IOException(e);
            } finally {
                fos.close();
                fos.flush();
                fos.close();
            }
    }

    //Menu Options (Rewarded AD)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_image_preview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only item8 has its own handling; every selection still goes on to the superclass
        // afterwards.
        if(item.getItemId() == R.id.item8) {
            b.f.b.b.b.l.e_2.a(this, this.activity, rewardedAd);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Before Android 10 the public "Real4KWallpapers" directory is used; from 10 onward, the
     * app-specific external files directory of that name. Missing directories are created, and
     * fetchAndApply and handleImageReady both call this so their paths agree.
     */
    public final String getStorageDirectory(){
        File dir = Environment.getExternalStoragePublicDirectory("Real4KWallpapers");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dir = getExternalFilesDir("Real4KWallpapers");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
