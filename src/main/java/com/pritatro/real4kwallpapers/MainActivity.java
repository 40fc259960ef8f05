/*
 * Hosts the main screen: a four-page ViewPager switched by a bottom navigation bar, with a toolbar
 * menu for app-wide actions. onCreate loads and shuffles the wallpaper list, adjusts margins for
 * translucent system bars, picks the default tab, then attaches MainPagerAdapter and shows the
 * rating dialog. The adapter stores each page's fragment in the activity's fields, and the
 * reselect, shuffle and sort actions then use those fields directly. onOptionsItemSelected maps
 * toolbar menu ids to the ID codes, and handleMenuAction carries them out.
 */
package com.pritatro.real4kwallpapers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.PageChangeListener;
import app.RatingListener;
import app.fragment.CategoryFragment;
import app.fragment.FavoritesFragment;
import app.fragment.BrowseFragment;
import app.fragment.WallpapersFragment;
import app.model.Wallpaper;
import app.wallpaper.common.AppUtils;
import app.wallpaper.common.FeelingLuckyListener;
import app.wallpaper.common.NavigationActivity;
import app.wallpaper.common.RandomCancelListener;

import b.f.b.b.f.a.g42;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import it.sephiroth.android.library.bottomnavigation.BadgeProvider;
import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
public class MainActivity extends NavigationActivity
        implements BottomNavigation.OnMenuItemSelectionListener {
    /**
     * Filled from AppUtils.loadAllWallpapers and shuffled in onCreate; within this class that is
     * the only place it is written.
     */
    public ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    /**
     * The four page fields are set by MainPagerAdapter.instantiateItem and stay null until the
     * pager has created that page.
     */
    public BrowseFragment sortedFragment;
    public FavoritesFragment favoritesFragment;
    public CategoryFragment categoryFragment;
    /**
     * Page 0; the shuffle action in handleMenuAction expects this to be set already.
     */
    public WallpapersFragment randomFragment;
    /**
     * Root view from R.id.CoordinatorLayout01; its top margin is shifted for a translucent status
     * bar, and it anchors the cache-cleared Snackbar.
     */
    public ViewGroup coordinatorLayout;
    /**
     * Holds this activity, set in onCreate, and is handed to e_2.a with rewardAd and to
     * FeelingLuckyListener.
     */
    public Activity activity;

    /**
     * Created once in onCreate from the reward_ad_main_activity string and reused each time the
     * reward menu action runs.
     */
    public b.f.b.b.a.u.a_2 rewardAd;
    /**
     * True for two seconds after a first back press; a second press within that window leaves the
     * activity.
     */
    public boolean exitPressed = false;
    /**
     * Index into the sort dialog's four items; starts at 0, the most-viewed entry.
     */
    public int sortOrder = 0;


    /**
     * Only user taps act: they clear that item's badge, if any, and move the pager to the same
     * position, so tab order and page order must match (0 random, 1 category, 2 browse, 3
     * favorites). Selections made by code are only logged, and only when BottomNavigation.DEBUG is
     * on.
     */
    @Override
    public void onMenuItemSelect(final int itemId, final int position, final boolean fromUser) {

        String message = "onMenuItemSelect(" +
                itemId +
                ", " +
                position +
                ", " +
                fromUser +
                ")";
        Object[] objs = new Object[0];

        if (BottomNavigation.DEBUG) {
            Timber.log(Log.INFO, message, new Object[]{objs});
        }
        if (fromUser) {
            BadgeProvider badgeProvider = getBottomNavigation().getBadgeProvider();
            if (badgeProvider.hasBadge(itemId)) {
                badgeProvider.remove(itemId);
            }
            if (getViewPager() != null) {
                getViewPager().setCurrentItem(position);
            }
        }
    }

    /**
     * Tapping the current tab again smoothly scrolls that page's list back to the top. Each field
     * is checked for null because it exists only once the adapter has created the page, and
     * positions outside 0-3 do nothing.
     */
    @Override
    public void onMenuItemReselect(final int itemId, final int position, final boolean fromUser) {
        String message = "onMenuItemReselect(" +
                itemId +
                ", " +
                position +
                ", " +
                fromUser +
                ")";
        Object[] objs = new Object[0];
        if (BottomNavigation.DEBUG) {
            Timber.log(Log.INFO, message, new Object[]{objs});
        }
        if (fromUser) {
            switch (position) {
                case 0:

                    if (randomFragment != null)
                        randomFragment.recyclerView.smoothScrollToPosition(0);
                    break;
                case 1:

                    if (categoryFragment != null)
                        categoryFragment.recyclerView.smoothScrollToPosition(0);
                    break;
                case 2:

                    if (sortedFragment != null)
                        sortedFragment.recyclerView.smoothScrollToPosition(0);
                    break;

                case 3:

                    if (favoritesFragment != null)
                        favoritesFragment.recyclerView.smoothScrollToPosition(0);

                    break;
            }
        }
    }

    /**
     * Leaving takes two presses within 2000 ms: the first only shows the exit_app toast and sets
     * exitPressed, and a delayed task on a Handler for this thread clears it again. Example:
     * presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms only show the toast twice.
     */
    @Override
    public void onBackPressed() {
        if (exitPressed)
            super.onBackPressed();
        else {
            exitPressed = true;
            Toast.makeText(MainActivity.this, getResources().getString(R.string.exit_app), Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPressed = false;
                }
            }, 2000);
        }
    }
    /**
     * Page positions and fragment types here must match the casts in instantiateItem and the
     * positions used by onMenuItemReselect.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public final int pageCount;

        /**
         * Instantiates a new Main pager adapter.
         *
         * @param activity  the activity you need to get the fragment manager
         * @param pageCount the number of pages
         */
        public MainPagerAdapter(AppCompatActivity activity, int pageCount) {
            super(activity.getSupportFragmentManager());
            this.pageCount = pageCount;
        }

        /**
         * Any position of 3 or more yields a FavoritesFragment, so a pageCount above 4 would
         * repeat that page.
         */
        @Override
        public Fragment getItem(int position) {
            // instantiateItem keeps each page's fragment in the activity's field for its tab.
            switch (position) {
                case 0:
                    return new WallpapersFragment();
                case 1:
                    return new CategoryFragment();
                case 2:
                    return new BrowseFragment();
                default:
                    return new FavoritesFragment();
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        /**
         * Puts each page's fragment, new from getItem or restored by the fragment manager after a
         * recreation, into its tab's field.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment the manager already holds for this position when there is
            // one, so each cast must match getItem's type for the same index.
            Object fragment = super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    randomFragment = (WallpapersFragment) fragment;
                    break;
                case 1:
                    categoryFragment = (CategoryFragment) fragment;
                    break;
                case 2:
                    sortedFragment = (BrowseFragment) fragment;
                    break;
                default:
                    favoritesFragment = (FavoritesFragment) fragment;
                    break;
            }
            return fragment;
        }
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full list is shuffled on each creation, so its order differs from one start to the
        // next.
        wallpapers = AppUtils.loadAllWallpapers(getApplicationContext());
        Collections.shuffle(wallpapers);

        activity = this;
        setContentView(this.getLayoutResId());

        coordinatorLayout = (ViewGroup) findViewById(R.id.CoordinatorLayout01);
        if (coordinatorLayout instanceof CoordinatorLayout) {
            CoordinatorLayout cl_params = (CoordinatorLayout) coordinatorLayout;
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#e6ffffff"));
        setSupportActionBar(toolbar);

        // Holds the status bar height from getStatusBarHeight, which both margins below use.
        final int toolbarHeight = getStatusBarHeight();


        final boolean translucentStatus = isStatusTranslucent();
        final boolean translucentNavigation = isNavTranslucent();

        final Object[] objs = new Object[]{translucentStatus};
        if (BottomNavigation.DEBUG) {
            Timber.log(Log.VERBOSE, "translucentStatus: %b", new Object[]{objs});
        }

        // The root is pulled up by the bar height and the toolbar pushed down by the same amount,
        // so content runs under the status bar while the toolbar stays below it; with a 24 px bar
        // the margins become -24 and 24.
        if (translucentStatus) {
            ((ViewGroup.MarginLayoutParams) coordinatorLayout.getLayoutParams()).topMargin = -toolbarHeight;
            ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin = toolbarHeight;
        }
        // A negative bottom margin equal to the navigation bar height lets the pages draw behind
        // that bar.
        if (translucentNavigation) {

            final ViewGroup p = getViewPager();
            if (p != null) {
                ((ViewGroup.MarginLayoutParams) p.getLayoutParams()).bottomMargin = -getNavigationBarHeight();
            }
        }

        selectDefaultTab(savedInstanceState);
        setupPagerAndRating();

        // The callback passed to g42.a().a has an empty body, so the status it receives is not
        // used.
        g42.a().a(this, null, new b.f.b.b.a.q.c_2() {
            @Override
            public void a(b.f.b.b.a.q.b_2 status) {

            }
        });

        rewardAd = b.f.b.b.b.l.e_2.a(getApplicationContext(), getResources().getString(R.string.reward_ad_main_activity));
    }

    /**
     * Deletes depth first because File.delete fails on a non-empty directory. Returns false for
     * null or for a path that is neither a file nor a directory, and stops at the first child that
     * cannot be deleted, leaving the rest and the directory in place; true means everything, root
     * included, was removed.
     */
    public static boolean deleteRecursively(File file) {

        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursively(new File(file, children[i])))
                    return false;
            }

            return file.delete();

        } else if (file != null && file.isFile()) {

            return file.delete();

        } else {
            return false;
        }
    }

    /**
     * The layout returned must contain CoordinatorLayout01 and toolbar, which onCreate looks up.
     */
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Without a pager no adapter is set and the page fields stay null, but the rating dialog is
     * still built.
     */
    public void setupPagerAndRating() {
        final ViewPager pager = getViewPager();

        if (pager != null) {
            /* Create the pager adapter */
            final MainPagerAdapter adapter = new MainPagerAdapter(this, 4);
            /* and set it to the pager */
            pager.setAdapter(adapter);
            /* And set the pager listener */
            pager.addOnPageChangeListener(new PageChangeListener(this));

        }

        // The rating dialog is built and shown on every onCreate. Whether it actually appears is
        // decided inside RatingDialog, based on the session thresholds set below.
        RatingDialog.Builder builder = new RatingDialog.Builder(this);
        builder.session(5);
        builder.threshold(4.0F);
        builder.title(getResources().getString(R.string.rating_title));

        builder.titleTextColor(R.color.black_smooth);
        builder.positiveButtonTextColor(R.color.colorPrimary);
        builder.negativeButtonTextColor(R.color.greyColor);
        builder.positiveButtonText(getResources().getString(R.string.rating_positiveb));
        builder.icon(getResources().getDrawable(R.mipmap.iconic4k)); // SET drawable ICON
        builder.negativeButtonText(getResources().getString(R.string.rating_negativeb));


        builder.formTitle(getResources().getString(R.string.rating_form_title));
        builder.formHint(getResources().getString(R.string.rating_form_hint));
        builder.formSubmitText(getResources().getString(R.string.rating_form_submit));
        builder.formCancelText(getResources().getString(R.string.rating_form_cancel));
        // Text submitted in the rating form goes to a RatingListener bound to this activity.
        builder.onRatingBarFormSumbit(new RatingListener(this));

        RatingDialog ratingDialog = builder.build();
        ratingDialog.show();
    }


    /**
     * Action codes shared by onOptionsItemSelected and handleMenuAction; the feeling-lucky action
     * uses ICON_MENU_ID_RANDOM + 7, which is 7 and so clashes with none of these.
     */
    interface ID {
        int ICON_MENU_ID_RANDOM = 0;
        int ICON_MENU_ID_ABOUT = 1;
        int ICON_MENU_ID_RATE_US = 2;
        int ICON_MENU_ID_SHARE = 3;
        int ICON_MENU_ID_CLEAR_CACHE = 4;
        int ICON_MENU_ID_REWARD = 5;
        int ICON_MENU_ID_SORT = 6;
    }

    /**
     * Static accessor for the browse page; returns null until the pager has created it.
     */
    public static BrowseFragment getSortedFragment(MainActivity mainActivity) {
        return mainActivity.sortedFragment;
    }

    /**
     * Returns false only when there is no bottom navigation, and then runs no action; every other
     * code, known or not, returns true.
     */
    public boolean handleMenuAction(final int action) {
        if (getBottomNavigation() == null) {
            return false;
        }
        switch (action) {
            case ID.ICON_MENU_ID_ABOUT: {
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            }
            case ID.ICON_MENU_ID_RATE_US: {
                // Tries the market: link for the store app first and falls back to the web page
                // when no activity can handle it.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));

                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                break;
            }
            case ID.ICON_MENU_ID_SHARE: {
                // Shares plain text made of share_app_text followed directly by the store web
                // link, through a chooser.
                ShareCompat.IntentBuilder shareIntent = ShareCompat.IntentBuilder.from(this);
                shareIntent.setText(getResources().getString(R.string.share_app_text) + "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                shareIntent.setType("text/plain");
                shareIntent.setChooserTitle(getResources().getString(R.string.share_app_chooser_title));
                shareIntent.startChooser();
                break;
            }

            // The Snackbar is shown whether or not deletion succeeded, even after an exception; a
            // duration of 0 is Snackbar.LENGTH_LONG.
            case ID.ICON_MENU_ID_CLEAR_CACHE: {
                final Context context = getApplicationContext();
                File dir = null;
                try {
                    dir = context.getCacheDir();
                    deleteRecursively(dir);


                } catch (Exception e) {
                    e.printStackTrace();
                }
                BaseTransientBottomBar snackbar2 = Snackbar.make(coordinatorLayout, getResources().getString(R.string.clear_cache), 0);
                snackbar2.show();

                break;
            }
            case ID.ICON_MENU_ID_RANDOM: {
                // Shuffles page 0's own list in place and redraws it.
                WallpapersFragment fragment2 = randomFragment;
                Collections.shuffle(fragment2.wallpapers);
                fragment2.adapter.notifyDataSetChanged();
                break;
            }
            case ID.ICON_MENU_ID_REWARD: {

                b.f.b.b.b.l.e_2.a(this, activity, rewardAd);

                break;
            }
            case ID.ICON_MENU_ID_SORT: {


                // The order of these labels sets the indexes handled below: 0 most viewed, 1 most
                // downloaded, 2 most faved, 3 newest.
                final CharSequence[] items = {getResources().getString(R.string.sort_by_most_viewed),
                        getResources().getString(R.string.sort_by_most_downloaded),
                        getResources().getString(R.string.sort_by_most_faved),
                        getResources().getString(R.string.sort_by_newest)};


                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(getResources().getString(R.string.sort_by));

                builder.setSingleChoiceItems(items, sortOrder, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int indexSelected) {
                        // The selection is stored so the dialog reopens with the same choice
                        // checked.
                        sortOrder = indexSelected;

                        BrowseFragment fragment = sortedFragment;
                        Resources resources;
                        int sortModeId;

                        // Sorts the browse page's list in place. Case 3 uses the reverse of
                        // Wallpaper's natural ordering, so Wallpaper must be Comparable; any other
                        // index falls back to most viewed.
                        switch (indexSelected) {
                            case 0:
                                Collections.sort(fragment.wallpapers, Wallpaper.viewCountOrder);
                                resources = fragment.getResources();
                                sortModeId = R.string.sort_by_most_viewed;
                                break;
                            case 1:
                                Collections.sort(fragment.wallpapers, Wallpaper.downloadCountOrder);
                                resources = fragment.getResources();
                                sortModeId = R.string.sort_by_most_downloaded;
                                break;
                            case 2:
                                Collections.sort(fragment.wallpapers, Wallpaper.favCountOrder);
                                resources = fragment.getResources();
                                sortModeId = R.string.sort_by_most_faved;
                                break;
                            case 3:
                                Collections.sort(fragment.wallpapers, Collections.reverseOrder());
                                resources = fragment.getResources();
                                sortModeId = R.string.sort_by_newest;
                                break;
                            default:
                                Collections.sort(fragment.wallpapers, Wallpaper.viewCountOrder);
                                resources = fragment.getResources();
                                sortModeId = R.string.sort_by_most_viewed;
                                break;
                        }

                        // The label is stored on the fragment and shown in its sortingText view
                        // before the adapter redraws the reordered list.
                        fragment.sortLabel = resources.getString(sortModeId);

                        fragment.sortingText.setText(fragment.sortLabel);

                        fragment.adapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });

                // Cancel only closes the dialog and leaves sortOrder and the list unchanged.
                builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

                builder.show();
                break;
            }
            // Code 7 comes from item01: a confirmation dialog whose OK goes to
            // FeelingLuckyListener and whose cancel goes to RandomCancelListener.
            case ID.ICON_MENU_ID_RANDOM + 7: {
                final Activity activity = this.activity;


                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(R.string.feeling_lucky_title);
                CharSequence message = getText(R.string.feeling_lucky_message);

                // When AppUtils.areAdsEnabled returns true, removed_ads_message is appended after
                // a blank line.
                if (AppUtils.areAdsEnabled(this)) {
                    message = message + "\n\n" + getString(R.string.removed_ads_message);
                }
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new FeelingLuckyListener(this, activity));
                builder.setNegativeButton(android.R.string.cancel, new RandomCancelListener());

                builder.show();


                break;
            }
            default:
                return true;
        }

        return true;
    }

    /**
     * Selects tab 0 only on a fresh start; after recreation nothing is selected here.
     */
    public void selectDefaultTab(final Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            getBottomNavigation().setDefaultSelectedIndex(0);
        }


    }


    /**
     * Inflates menu_others, whose item ids onOptionsItemSelected maps to action codes.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_others, menu);
        return true;
    }

    /**
     * item0 to item6 map to codes 0 to 6 and item01 maps to 7. Unknown ids return the superclass
     * result, so the initial 0 in val never reaches handleMenuAction for them.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        int val = 0;
        switch (item.getItemId()) {
            case R.id.item0: {
                val = ID.ICON_MENU_ID_RANDOM;
                break;
            }
            case R.id.item1: {
                val = ID.ICON_MENU_ID_ABOUT;
                break;
            }
            case R.id.item2: {
                val = ID.ICON_MENU_ID_RATE_US;
                break;
            }
            case R.id.item3: {
                val = ID.ICON_MENU_ID_SHARE;
                break;
            }
            case R.id.item4: {
                val = ID.ICON_MENU_ID_CLEAR_CACHE;
                break;
            }
            case R.id.item5: {
                val = ID.ICON_MENU_ID_REWARD;
                break;
            }
            case R.id.item6: {
                val = ID.ICON_MENU_ID_SORT;
                break;
            }
            case R.id.item01: {
                val = ID.ICON_MENU_ID_RANDOM + 7;
                break;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
        return handleMenuAction(val);
    }

}
