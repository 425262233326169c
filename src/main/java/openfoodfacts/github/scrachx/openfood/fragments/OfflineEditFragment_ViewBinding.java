/*
 * Connects the offline-save list and the send-all button in the fragment's layout to its fields
 * and handlers. Item taps and long presses pass the row position to the fragment, and a button tap
 * calls onSendAllProducts. Both views are also kept here, so unbind can remove all three listeners
 * after it has nulled the fragment's fields.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import openfoodfacts.github.scrachx.openfood.R;

public class OfflineEditFragment_ViewBinding<T extends OfflineEditFragment> implements Unbinder {
  protected T target;

  private View listOfflineSaveListView;

  private View buttonSendAllButton;

  @UiThread
  public OfflineEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and both item handlers; the variable view is then reused for the
    // button below.
    view = Utils.findRequiredView(source, R.id.listOfflineSave, "field 'listView', method 'OnClickListOffline', and method 'OnLongClickListOffline'");
    target.listView = Utils.castView(view, R.id.listOfflineSave, "field 'listView'", ListView.class);
    listOfflineSaveListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the fragment; the row view and the id are dropped.
        target.OnClickListOffline(position);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The returned value tells the list whether the long press was consumed; true keeps it
        // from also counting as a plain click.
        return target.OnLongClickListOffline(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSendAll, "field 'buttonSend' and method 'onSendAllProducts'");
    target.buttonSend = Utils.castView(view, R.id.buttonSendAll, "field 'buttonSend'", Button.class);
    buttonSendAllButton = view;
    // The send handler takes no argument, so the clicked view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendAllProducts();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.buttonSend = null;

    ((AdapterView<?>) listOfflineSaveListView).setOnItemClickListener(null);
    ((AdapterView<?>) listOfflineSaveListView).setOnItemLongClickListener(null);
    // The two casts above clear both item listeners before the reference is dropped; each cast
    // holds because castView already checked for a ListView.
    listOfflineSaveListView = null;

    buttonSendAllButton.setOnClickListener(null);
    buttonSendAllButton = null;

    this.target = null;
  }
}
