/*
 * Shows the count-ticket list with pull-to-refresh. The presenter query with code "02" runs on
 * each resume, each hidden-state change and each swipe refresh. onSuccess packs the result into a
 * Bundle and sends it to mHandler, which stops the refresh spinner and gives the list to the
 * single adapter created in onViewCreated. onError shows a toast and stops the spinner on the UI
 * thread. Scrolling more than 250 pixels down hides the title and subtitle, and reaching the top
 * shows them again. The host activity must implement OnTimeListFragmentInteractionListener, which
 * onAttach stores for the adapter.
 */
package com.seltarel.urumqimetro.activity.cloudcard.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardListQueryListener;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.FragmentItemBinding;
import com.seltarel.urumqimetro.fragment.BaseFragment;
import com.seltarel.urumqimetro.mvp.present.CloudDayCardListQueryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnTimeListFragmentInteractionListener}
 * interface.
 */

public class TimeTicketFragment extends BaseFragment implements CloudDayCardListQueryListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach, which runs before onViewCreated, so the adapter built there receives the
     * host; cleared in onDetach.
     */
    private OnTimeListFragmentInteractionListener mListener;
    /**
     * Created in onCreateView and used by onViewCreated, the handler and the error callback.
     */
    private FragmentItemBinding binding;
    /**
     * Only read in onViewCreated to seed the adapter. onSuccess declares its own local list under
     * the same name, so results reach the adapter through mHandler.
     */
    private List<CloudDayCardListQueryDetail> resultList;
    /**
     * The single adapter for all results; its items are replaced in place instead of building a
     * new adapter.
     */
    private TimeTicketRecyclerViewAdapter adapter;
    /**
     * Uses the Looper of the thread that constructs the fragment, so handleMessage runs there.
     * onSuccess posts to this handler to update the list on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only what == 0, the code onSuccess sends, is handled. Returning false also lets the
            // Handler's own handleMessage run.
            if (msg.what == 0) {
                if (null != binding.srlList) {
                    binding.srlList.setRefreshing(false);
                }

                // Read back under the same "value" key that onSuccess wrote it with.
                List<CloudDayCardListQueryDetail> value = msg.getData().getParcelableArrayList("value");
                adapter.setItemsValue(value);
                // The whole list is replaced, so every row is redrawn.
                adapter.notifyDataSetChanged();
            }
            return false;
        }
    });

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public TimeTicketFragment() {
    }

    @SuppressWarnings("unused")
    public static TimeTicketFragment newInstance(int columnCount) {
        TimeTicketFragment fragment = new TimeTicketFragment();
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText("次票");
        binding.tvTitleSub.setText("手机次票，从使用日开始，有效期内有限次数使用");
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);

        binding.list.setLayoutManager(manager);
        binding.srlList.setColorSchemeColors(Color.RED, Color.BLUE);
        binding.srlList.setOnRefreshListener(this);
        // The spinner starts on and stays visible until the first onSuccess or onError turns it
        // off.
        binding.srlList.setRefreshing(true);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because onViewCreated always sets a LinearLayoutManager on this
                // list.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int scollYDistance = 0;
                if (null != layoutManager) {
                    scollYDistance = getScollYDistance(layoutManager);
                }

                // 滑动后隐藏标题，回到顶部时重新显示
                if (scollYDistance > 250) {
                    // Past 250 pixels the headers hide. Between 1 and 250 nothing changes, so they
                    // keep their current state; for example, scrolling back to 100 leaves them
                    // hidden.
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.tvTitleSub.setVisibility(View.GONE);
                }

                // Only an exact 0, the very top, shows them again.
                if (scollYDistance == 0) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitleSub.setVisibility(View.VISIBLE);
                }

            }
        });
        // Built after the layout manager is set and before any query answer can arrive through
        // mHandler.
        adapter = new TimeTicketRecyclerViewAdapter(getContext(), mListener);
        adapter.setItemsValue(resultList);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, in addition to swipe refreshes.
        queryCardList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnTimeListFragmentInteractionListener) {
            // Throws a RuntimeException when the host lacks the interface; otherwise the host is
            // stored for the adapter.
            mListener = (OnTimeListFragmentInteractionListener) context;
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

    public void queryCardList() {
        CloudDayCardListQueryPresenter presenter = new CloudDayCardListQueryPresenter();
        // A new presenter is made for each call. The code "02" is passed through unchanged, and
        // the results come back to onSuccess or onError on this fragment.
        presenter.queryCloudDayCardList(getContext(), "02", this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Queries on both hiding and showing, because the hidden flag is not checked.
        super.onHiddenChanged(hidden);
        queryCardList();
    }

    @Override
    public void onSuccess(ResultList<CloudDayCardListQueryDetail> cloudDayCardListQueryDetailResultList, String message) {
        // Local list, separate from the field of the same name.
        List<CloudDayCardListQueryDetail> resultList = cloudDayCardListQueryDetailResultList.getResultList();

        // 通过 Handler 切回主线程刷新列表
        Message obtain = Message.obtain();
        // The cast needs the returned list to be an ArrayList of Parcelable items; otherwise it
        // throws ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("value", (ArrayList<? extends Parcelable>) resultList);
        obtain.setData(bundle);
        obtain.what = 0;
        // what = 0 matches the only case mHandler handles.
        mHandler.sendMessage(obtain);
    }

    @Override
    public void onError(int errorCode, String message) {
        // When getBaseActivity returns null, no toast is shown and the spinner is left as it is.
        BaseActivity activity = getBaseActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                // The context is checked again inside the Runnable, since the fragment may detach
                // before it runs.
                if (context != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                if (null != binding.srlList) {
                    binding.srlList.setRefreshing(false);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Swipe refresh reruns the same query; the spinner is stopped in mHandler or onError.
        queryCardList();
    }

    /**
     * Estimates the scroll offset as the first visible position times that item's height, minus
     * the item's top. With item 2 first, rows 300 px high and a top of -40, the result is 2*300 -
     * (-40) = 640. This assumes all rows have the same height. If no view is found for the
     * position, height and top are both 0 and the result is 0.
     */
    public int getScollYDistance(LinearLayoutManager linearLayoutManager) {
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = linearLayoutManager.findViewByPosition(position);
        int itemHeight = 0;
        if (firstVisiableChildView != null) {
            itemHeight = firstVisiableChildView.getHeight();
        }
        int topY = 0;
        if (firstVisiableChildView != null) {
            topY = firstVisiableChildView.getTop();
        }
        return (position) * itemHeight - topY;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnTimeListFragmentInteractionListener {
        /**
         * Carries the button type and the row that was tapped.
         */
        void onTimeListFragmentInteraction(String buttonType, CloudDayCardListQueryDetail detail);
    }
}
