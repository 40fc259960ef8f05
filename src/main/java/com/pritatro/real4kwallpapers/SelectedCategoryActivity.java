/*
 * Shows the wallpapers of one category in a CategoryFragment2 placed in R.id.container; the
 * category arrives as a serialized ImageEntry under the extra categoryContract. onCreate sets up
 * that fragment and the toolbar, whose title comes from e_2.a applied to the category's
 * physicalPath. The toolbar's sort item opens a five-choice dialog that reorders the fragment's
 * list in place, updates its label and redraws it, with categoryFragment as the link between
 * creation and sorting.
 */
package com.pritatro.real4kwallpapers;


import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.fragment.CategoryFragment2;
import app.model.ImageEntry;
import app.model.Wallpaper;
import app.wallpaper.common.AppUtils;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.Collections;

public class SelectedCategoryActivity extends AppCompatActivity {
    /**
     * Index of the checked sort choice; starts at 4, the random entry, so the first dialog opens
     * with that choice checked.
     */
    public int sortOrder = 4;
    public ImageEntry category;
    public CategoryFragment2 categoryFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_category);

        Intent intent = this.getIntent();
        // The extra must be present, because both the fragment and the toolbar title use this
        // category.
        category = (ImageEntry) intent.getSerializableExtra("categoryContract");
        categoryFragment = new CategoryFragment2(category);
        // The fragment is added only when the container holds none; a restored one is kept and
        // given this intent's category.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, categoryFragment, null);
            transaction.commit();
        } else {
            // The instance built above then goes unused, and the restored fragment takes its place
            // in categoryFragment, so sorting acts on the fragment that is shown.
            categoryFragment = (CategoryFragment2) getSupportFragmentManager().findFragmentById(R.id.container);
            categoryFragment.category = category;
        }


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_category);
        toolbar.setTitleTextColor(Color.parseColor("#e6ffffff"));
        toolbar.setTitle(b.f.b.b.b.l.e_2.a(category.physicalPath, getApplicationContext()));
        // With a translucent status bar the toolbar gets top padding equal to the bar height; the
        // tint manager is created on first need and kept in AppUtils.tintManager for reuse.
        if (AppUtils.isStatusBarTranslucent(this)) {
            if (AppUtils.tintManager == null) {
                AppUtils.tintManager = new SystemBarTintManager(this);
            }
            toolbar.setPadding(0, AppUtils.tintManager.getConfig().getStatusBarHeight(), 0, 0);
        }


        setSupportActionBar(toolbar);
        // Enables the home/up button; onSupportNavigateUp() maps it to back navigation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(final android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.menu_selected_category, menu);
        return true;
    }

    /**
     * Only item7 is handled here, and every selection, item7 included, still returns the
     * superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item7: {
                // Five labels; the fifth, random, is index 4 and matches the initial sortOrder.
                final CharSequence[] items = {getResources().getString(R.string.sort_by_most_viewed),
                        getResources().getString(R.string.sort_by_most_downloaded),
                        getResources().getString(R.string.sort_by_most_faved),
                        getResources().getString(R.string.sort_by_newest), getResources().getString(R.string.sort_by_random)};

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.sort_by));

                builder.setSingleChoiceItems(items, sortOrder, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int indexSelected) {
                        sortOrder = indexSelected;

                        CategoryFragment2 fragment = categoryFragment;
                        Resources resources;
                        int sortModeId;

                        // Same orders as the main screen's sort dialog plus index 4, which
                        // shuffles; case 3 uses reverse natural ordering, and any other index
                        // falls back to most viewed.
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
                            case 4:
                                Collections.shuffle(fragment.wallpapers);
                                resources = fragment.getResources();
                                sortModeId = R.string.sort_by_random;
                                break;
                            default:
                                Collections.sort(fragment.wallpapers, Wallpaper.viewCountOrder);
                                resources = fragment.getResources();
                                sortModeId = R.string.sort_by_most_viewed;
                                break;
                        }
                        // The label is stored on the fragment and shown in sortingText before the
                        // list is redrawn and the dialog closed.
                        fragment.sortLabel = resources.getString(sortModeId);
                        fragment.sortingText.setText(fragment.sortLabel);

                        fragment.adapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

                builder.show();
                break;
            }
        }
        return super.onOptionsItemSelected(item);

    }
}
