/*
 * Lists the products saved for later upload, opens one for editing on tap, deletes one after a
 * confirmation on long press and sends all of them in the background. mProducts holds the products
 * in the same order as the list rows, so list positions index into it, and every change to the
 * store is followed by load() to rebuild both.
 */
package openfoodfacts.github.scrachx.openfood.fragments;

import android.content.*;
import android.os.*;
import android.support.v4.app.*;
import android.support.v7.app.*;
import android.view.*;
import android.widget.*;

import java.io.*;
import java.util.*;

import butterknife.*;
import openfoodfacts.github.scrachx.openfood.R;
import openfoodfacts.github.scrachx.openfood.models.*;
import openfoodfacts.github.scrachx.openfood.network.*;
import openfoodfacts.github.scrachx.openfood.views.*;

public class OfflineEditFragment extends Fragment {
  ListView listView;
  Button buttonSend;

  private SendProductDao mSendProductDao;
  private List<SendProduct> mProducts;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_offline_edit, container, false);
    ButterKnife.bind(this, view);
    mSendProductDao = ((OFFApplication) getActivity().getApplication()).getDaoSession().getSendProductDao();
    return view;
  }

  @Override
  public void onResume() {
    // Reloading on every resume picks up products that were saved or edited in
    // SaveProductOfflineActivity before returning here.
    super.onResume();
    load();
  }

  private void load() {
    mProducts = mSendProductDao.loadAll();
    List<String> rows = new ArrayList<>();
    // Each row shows the name and the barcode on two lines.
    for (SendProduct product : mProducts) rows.add(product.name + "\n" + product.barcode);
    listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
  }

  private void delete(SendProduct product) {
    // The row is removed first and then the photo files it points at; null slots are photos that
    // were never taken.
    mSendProductDao.delete(product);
    for (String photo : product.photos) {
      if (photo != null) new File(photo).delete();
    }
  }

  void OnClickListOffline(int position) {
    startActivity(new Intent(getActivity(), SaveProductOfflineActivity.class).putExtra("barcode", mProducts.get(position).barcode));
  }

  boolean OnLongClickListOffline(int position) {
    new AlertDialog.Builder(getActivity()).setMessage(R.string.txtConfirmDelete).setNegativeButton(android.R.string.no, null)
        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
          delete(mProducts.get(position));
          load();
        }).show();
    return true;
  }

  void onSendAllProducts() {
    // The list is captured before the background work starts, so a reload while sending does not
    // change which products are sent.
    List<SendProduct> products = mProducts;
    if (products.isEmpty()) {
      Toast.makeText(getActivity(), R.string.txtNoData, Toast.LENGTH_LONG).show();
      return;
    }
    SharedPreferences login = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
    ServerClient.async(() -> {
      List<SendProduct> sent = new ArrayList<>();
      for (SendProduct product : products) {
        // A product that fails to send stays stored for the next attempt; only the ones sent are
        // deleted, on the main thread, afterwards.
        if (ServerClient.send(product, login)) sent.add(product);
      }
      return sent;
    }, sent -> {
      for (SendProduct product : sent) delete(product);
      load();
      Toast.makeText(getActivity(), getString(R.string.txtSent, sent.size()), Toast.LENGTH_LONG).show();
    });
  }
}
