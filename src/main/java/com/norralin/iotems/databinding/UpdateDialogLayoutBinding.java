/*
 * Binds the update dialog layout, exposing title and content text views, a cancelUpdate text view,
 * the linStoreUpdate and linUrlUpdate LinearLayouts, and the storeUpdate and urlUpdate text views.
 * Both inflate overloads end in bind, which searches for the seven child IDs in a fixed order and
 * builds the binding only when all are present. The fields are final and assigned once in the
 * private constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class UpdateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelUpdate;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout linStoreUpdate;

  @NonNull
  public final LinearLayout linUrlUpdate;

  @NonNull
  public final TextView storeUpdate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView urlUpdate;

  private UpdateDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelUpdate, @NonNull TextView content,
      @NonNull LinearLayout linStoreUpdate, @NonNull LinearLayout linUrlUpdate,
      @NonNull TextView storeUpdate, @NonNull TextView title, @NonNull TextView urlUpdate) {
    this.rootView = rootView;
    this.cancelUpdate = cancelUpdate;
    this.content = content;
    this.linStoreUpdate = linStoreUpdate;
    this.linUrlUpdate = linUrlUpdate;
    this.storeUpdate = storeUpdate;
    this.title = title;
    this.urlUpdate = urlUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be turned into
    // params for that parent's type. The actual add happens only through the explicit addView.
    View root = inflater.inflate(R.layout.update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // findViewById searches rootView and its descendants, so the seven views may sit at any depth
    // under the root. The first null ends the block with id naming that view.
    missingId: {
      id = R.id.cancel_update;
      TextView cancelUpdate = rootView.findViewById(id);
      if (cancelUpdate == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lin_store_update;
      LinearLayout linStoreUpdate = rootView.findViewById(id);
      if (linStoreUpdate == null) {
        break missingId;
      }

      id = R.id.lin_url_update;
      LinearLayout linUrlUpdate = rootView.findViewById(id);
      if (linUrlUpdate == null) {
        break missingId;
      }

      id = R.id.store_update;
      TextView storeUpdate = rootView.findViewById(id);
      if (storeUpdate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url_update;
      TextView urlUpdate = rootView.findViewById(id);
      if (urlUpdate == null) {
        break missingId;
      }

      // This line is reached only with all seven views found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new UpdateDialogLayoutBinding((LinearLayout) rootView, cancelUpdate, content,
          linStoreUpdate, linUrlUpdate, storeUpdate, title, urlUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
