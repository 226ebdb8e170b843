/*
 * Shows a single-ticket list that always holds exactly one locally built row; nothing is fetched
 * from a server. On each onResume the row's button type is chosen from the current user's
 * pay-margin flag held by MetroApplication. A new SingleTicketRecyclerViewAdapter is then attached
 * through the view binding created in onCreateView, and pull-to-refresh is turned off. The host
 * activity must implement OnSingleTicketFragmentInteractionListener: onAttach keeps it for the
 * adapter, and onDetach drops it.
 */
package com.seltarel.urumqimetro.activity.cloudcard.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.constant.SingleTicketInfo;
import com.seltarel.urumqimetro.databinding.FragmentItemBinding;
import com.seltarel.urumqimetro.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnSingleTicketFragmentInteractionListener}
 * interface.
 */
public class SingleTicketFragment extends BaseFragment {

    /**
     * Bundle key that newInstance uses to store the column count.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    private int mColumnCount = 1;
    private OnSingleTicketFragmentInteractionListener mListener;
    /**
     * Reused across resumes and cleared before it is refilled, so it never holds more than one
     * item.
     */
    List<SingleTicketInfo> infos;
    /**
     * Created in onCreateView; onResume depends on it, so the view must exist before the fragment
     * resumes.
     */
    private FragmentItemBinding binding;


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SingleTicketFragment() {
    }

    @SuppressWarnings("unused")
    public static SingleTicketFragment newInstance(int columnCount) {
        SingleTicketFragment fragment = new SingleTicketFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item, container, false);
        binding = FragmentItemBinding.bind(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created lazily on the first resume; later resumes only clear it.
        if (infos == null) {
            infos = new ArrayList<>();
        }
        infos.clear();
        // A flag of exactly "0" makes the row a use row, and any other value, including null,
        // makes it a buy row. Calling equals on the constant means a null flag gives false instead
        // of throwing.
        if ("0".equals(MetroApplication.getMetroApplication().getQueryUserInfo().getHavePayMargin())){
            infos.add(new SingleTicketInfo("", "单程票", "实名购买", Constants.USING_TYPE));
        }else{
            infos.add(new SingleTicketInfo("", "单程票", "实名购买", Constants.BUY_TYPE));
        }

        // The layout manager and adapter are rebuilt on every resume, so a changed pay-margin flag
        // is shown when the user returns to this screen.
        binding.list.setLayoutManager(new LinearLayoutManager(binding.list.getContext()));
        SingleTicketRecyclerViewAdapter adapter = new SingleTicketRecyclerViewAdapter(infos, mListener);
        binding.list.setAdapter(adapter);
        // The row is built locally, so swipe-to-refresh is disabled.
        binding.srlList.setEnabled(false);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host lacks the interface; otherwise the adapter gets
        // the host as its listener.
        if (context instanceof OnSingleTicketFragmentInteractionListener) {
            mListener = (OnSingleTicketFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSingleTicketFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnSingleTicketFragmentInteractionListener {
        /**
         * Receives the BUY_TYPE or USING_TYPE value of the tapped row.
         */
        void onSingleTicketFragmentInteraction(String buttonType);
    }
}
