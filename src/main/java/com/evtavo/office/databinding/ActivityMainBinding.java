/*
 * Holds typed references to the views of the activity_main layout, whose root must be a
 * DrawerLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind; both paths end in bind. bind looks up each required child by
 * id and wraps the included main content in its own MainContentBinding. It builds the instance
 * only when every lookup returned a view. The first id whose lookup yields null aborts binding
 * with a NullPointerException naming that resource, so a returned binding has no null fields.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityMainBinding {

  /**
   * Private and reached only through getRoot; it is the same object as drawerLayout, because bind
   * uses the one root view for both.
   */
  private final DrawerLayout rootView;

  public final ImageView appIcon;

  public final ConstraintLayout box;

  public final ImageView crown;

  public final TextView des;

  public final DrawerLayout drawerLayout;

  public final TextView favouriteFiles;

  public final TextView folder;

  public final TextView imageToPdf;

  /**
   * A nested binding rather than a plain view, so the included content's own children are reached
   * through this object.
   */
  public final MainContentBinding main;

  public final NavigationView navView;

  public final TextView pdfToImage;

  public final TextView setting;

  public final TextView t1;

  public final TextView t2;

  public final TextView title;

  public final TextView update;

  public final View view1;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null; the parameter order must match the call at the end of bind.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView appIcon,
      @NonNull ConstraintLayout box, @NonNull ImageView crown, @NonNull TextView des,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView favouriteFiles,
      @NonNull TextView folder, @NonNull TextView imageToPdf, @NonNull MainContentBinding main,
      @NonNull NavigationView navView, @NonNull TextView pdfToImage, @NonNull TextView setting,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView title, @NonNull TextView update,
      @NonNull View view1) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.box = box;
    this.crown = crown;
    this.des = des;
    this.drawerLayout = drawerLayout;
    this.favouriteFiles = favouriteFiles;
    this.folder = folder;
    this.imageToPdf = imageToPdf;
    this.main = main;
    this.navView = navView;
    this.pdfToImage = pdfToImage;
    this.setting = setting;
    this.t1 = t1;
    this.t2 = t2;
    this.title = title;
    this.update = update;
    this.view1 = view1;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is the view bind needs; the parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Lookups run in field order, and the first missing view breaks out of the block before the
    // constructor call; ids after it are never checked.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.box;
      ConstraintLayout box = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      // The root itself serves as the drawer, so no lookup is made. A root that is not a
      // DrawerLayout fails here with a ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.favouriteFiles;
      TextView favouriteFiles = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (favouriteFiles == null) {
        break missingId;
      }

      id = R.id.folder;
      TextView folder = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.image_to_pdf;
      TextView imageToPdf = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (imageToPdf == null) {
        break missingId;
      }

      id = R.id.main;
      View main = CoroutineUtils.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // The included view is bound by its own class, and nothing here catches an exception it
      // throws.
      MainContentBinding binding_main = MainContentBinding.bind(main);

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) CoroutineUtils.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pdf_to_image;
      TextView pdfToImage = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (pdfToImage == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = CoroutineUtils.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, appIcon, box, crown, des, drawerLayout,
          favouriteFiles, folder, imageToPdf, binding_main, navView, pdfToImage, setting, t1, t2,
          title, update, view1);
    }
    // Reached only through a break; it turns the numeric id into its resource name, of the form
    // package:id/entry, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
