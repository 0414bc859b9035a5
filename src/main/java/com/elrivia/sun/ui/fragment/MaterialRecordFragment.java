/*
 * Paged list of the user's material application records, plus a menu entry that opens the medicine
 * store's customer-service screen. Each loadMore asks for the page number held by the inherited
 * page callback and hands the response back to that same callback. An empty result shows a fixed
 * empty-state text.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;

@Factory(id = "MaterialRecordFragment", type = BaseFragment.class)
public class MaterialRecordFragment extends RefreshListFragment {
    public static final String TAG = MaterialRecordFragment.class.getSimpleName();

    public static Bundle getArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        return bundle;
    }

    @Override
    protected void loadMore() {
        super.loadMore();

        ProfileModule module = ServiceFactory.of(ProfileModule.class);
        // Page size is fixed at 20, and the page index comes from the same callback that receives
        // the result.
        module.apply_record(getPageCallback().getIntPage(), 20).enqueue(getPageCallback());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so the framework calls onCreateOptionsMenu below.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_medicinestore_doctor, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_medicine_store) {
            startActivity(MedicineStoreActivity.intentForCustomerService(getActivity()));
            // Returning true consumes the click, so the base class does not handle it as well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    public String getEmptyIndicatorText() {
        return "暂无物料申请记录";
    }
}
