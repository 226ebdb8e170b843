/*
 * Shows the day-ticket list. The view is inflated in onCreateView, and each onResume asks
 * CloudDayCardListQueryPresenter for the list, passing the code "01" and this fragment as the
 * callback. onSuccess or onError then updates the screen. Both callbacks switch to the UI thread
 * through the host activity before touching views. The host activity must implement
 * OnDayListFragmentInteractionListener: onAttach stores it and hands it to every adapter built for
 * a result, so taps on rows reach the activity, and onDetach clears it.
 */
package com.seltarel.urumqimetro.activity.cloudcard.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardListQueryListener;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.mvp.present.CloudDayCardListQueryPresenter;

import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnDayListFragmentInteractionListener}
 * interface.
 */
public class DayTicketFragment extends Fragment implements CloudDayCardListQueryListener {

    /**
     * Bundle key under which newInstance stores the column count and onCreate reads it back.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Keeps the default of 1 when the fragment has no arguments.
     */
    private int mColumnCount = 1;
    /**
     * Host activity, set in onAttach and cleared in onDetach; it is passed to each adapter that
     * onSuccess creates.
     */
    private OnDayListFragmentInteractionListener mListener;
    /**
     * Set in onCreateView; onSuccess replaces its adapter with every new result.
     */
    private RecyclerView recyclerView;
    TextView tvTitle;
    TextView tvTitleSub;
    RecyclerView list;


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DayTicketFragment() {
    }

    /**
     * Passes the column count through the argument bundle rather than a constructor parameter,
     * because the framework recreates fragments through the empty constructor and restores only
     * the arguments.
     */
    @SuppressWarnings("unused")
    public static DayTicketFragment newInstance(int columnCount) {
        DayTicketFragment fragment = new DayTicketFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null when the fragment was built with the plain constructor, and in that
        // case mColumnCount keeps its default.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item, container, false);

        tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("日票");
        tvTitleSub = view.findViewById(R.id.tv_title_sub);
        tvTitleSub.setText("日票日票日票日票日票日票日票日票");

        Context context = view.getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        // Only the layout manager is set here. The adapter is attached when the query succeeds, so
        // the list stays empty until then.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries on every resume, so coming back to this screen reloads the list.
        queryCardList();
    }

    public void queryCardList() {
        // A new presenter is made for each query. The code "01" is passed through unchanged, and
        // the answer arrives through onSuccess or onError on this fragment.
        CloudDayCardListQueryPresenter presenter = new CloudDayCardListQueryPresenter();
        presenter.queryCloudDayCardList(getContext(), "01", this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host lacks the interface, because the adapter calls
        // the listener on every button tap.
        if (context instanceof OnDayListFragmentInteractionListener) {
            mListener = (OnDayListFragmentInteractionListener) context;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onSuccess(ResultList<CloudDayCardListQueryDetail> cloudDayCardListQueryDetailResultList, String message) {
        // The list is read on the calling thread, and the adapter is built inside the Runnable, so
        // the RecyclerView is only touched on the UI thread.
        final List<CloudDayCardListQueryDetail> resultList = cloudDayCardListQueryDetailResultList.getResultList();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each success builds a fresh adapter instead of updating the old one, and each
                // one receives the current mListener.
                recyclerView.setAdapter(new DayTicketRecyclerViewAdapter(getContext(), resultList, mListener));
            }

        });

    }

    @Override
    public void onError(int errorCode, String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the server message as a short toast and leaves the list as it was.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnDayListFragmentInteractionListener {
        /**
         * buttonType is Constants.BUY_TYPE or Constants.USING_TYPE, chosen from the button text,
         * and detail is the row that was tapped.
         */
        void onDayListFragmentInteraction(String buttonType, CloudDayCardListQueryDetail detail);
    }
}
