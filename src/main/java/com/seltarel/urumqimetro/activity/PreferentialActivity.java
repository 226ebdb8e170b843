/*
 * Collects a certificate type and number, the two ID card sides from the wallet SDK's OCR camera
 * pages and at most one extra photo from its common camera, and submits them as whitespace-free
 * Base64 strings. On creation it queries the status of any earlier application. If there is one,
 * it shows the audit text and fills the text fields and both image views from the stored data. The
 * camera callbacks, the PhotoAdapter grid and apply() share frontPicture, backPicture and
 * extraPictures. A successful submission triggers a new status query. Both requests are cancelled
 * once the activity is finishing.
 */
package com.seltarel.urumqimetro.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityPreferentialBinding;
import com.seltarel.urumqimetro.databinding.GvFilterImageBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.QrWelfareTicketApplyRequest;
import com.seltarel.urumqimetro.rx.requestbean.QrWelfareTicketApplyStatusQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.QrWelfareTicketApplyResponse;
import com.seltarel.urumqimetro.rx.responsebean.QrWelfareTicketApplyStatusQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;
import com.squareup.picasso.Picasso;
import com.symetor.ccbwalletsdk.CCBWalletSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Application for the preferential (welfare) ride ticket: the certificate type and number, photos
 * of both sides of the ID card and one supporting photo. On opening it shows the state of an
 * earlier application (qrWelfareTicketApplyStatusQuery); "提交" sends a new one
 * (qrWelfareTicketApply). Photos are taken with the wallet SDK's camera pages.
 */
public class PreferentialActivity extends BaseActivity {

    /** Supporting photos besides the two ID card sides; the server keeps three pictures in all. */
    private static final int MAX_EXTRA_PHOTOS = 1;

    /**
     * View binding inflated in onCreate; every click lambda and observer callback reaches the
     * views through it, so it must be set before any listener fires.
     */
    private ActivityPreferentialBinding binding;
    /**
     * Built in code rather than in the layout and appended as the last child of llContentArea; it
     * stays hidden until the status query reports an application.
     */
    private TextView statusText;
    /**
     * Set only by the front OCR callback. Stored pictures drawn by load() never reach it, so
     * apply() still requires both sides to be retaken.
     */
    private String frontPicture;
    private String backPicture;
    /**
     * Grows only in the adapter's camera callback and never beyond MAX_EXTRA_PHOTOS; apply() sends
     * only element 0.
     */
    private final List<String> extraPictures = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Replaced on every query; only the most recent observer is cancelled in onPause.
     */
    private MyObserver<QrWelfareTicketApplyStatusQueryResponse> statusObserver;
    private MyObserver<QrWelfareTicketApplyResponse> applyObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreferentialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("优惠乘车申请");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());

        binding.etCardType.setHint("请输入优惠证件类型");
        binding.etCardNumber.setHint("请输入优惠证件号码");
        // Created after setContentView so it lands below the layout's own children in
        // llContentArea.
        statusText = new TextView(this);
        binding.llContentArea.addView(statusText);
        statusText.setVisibility(View.GONE);

        binding.cameraViewContainer.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                // A failed read stores null here, so a bad retake also discards an earlier good
                // front picture, and show() then asks for a new photo.
                CCBWalletSDK.openOcrFront(this, result -> {
                    frontPicture = picture(result);
                    show(frontPicture, binding.imageFront, binding.cameraView);
                });
            }
        });
        binding.cameraViewContainerBack.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                CCBWalletSDK.openOcrBack(this, result -> {
                    backPicture = picture(result);
                    show(backPicture, binding.imageBack, binding.cameraViewBack);
                });
            }
        });

        // The adapter reads extraPictures directly, so changes to that list need a notify call to
        // be redrawn.
        photoAdapter = new PhotoAdapter();
        // Three columns. With MAX_EXTRA_PHOTOS at 1, the grid never holds more than one cell.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(photoAdapter);

        binding.btCommit.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                apply();
            }
        });
        // Runs once per creation, and again only after a successful submission.
        queryStatus();
    }

    /** The picture from a camera page's {"IdCardPicture": base64} result, or null. */
    private static String picture(String sdkResult) {
        try {
            // A missing key and an empty value both end as "", which returns null; input that is
            // not JSON throws and is caught below, also giving null.
            String base64 = new JSONObject(sdkResult).optString("IdCardPicture", "");
            // The SDK wraps its Base64 in lines; the request carries it unwrapped.
            return TextUtils.isEmpty(base64) ? null : base64.replaceAll("\\s", "");
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap bitmap(String base64) {
        // The string must be valid Base64. decodeByteArray returns null for bytes that are not an
        // image, which leaves the ImageView empty.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private void show(String base64, ImageView image, ImageView placeholder) {
        // On null the previous image stays on screen, even though the caller has already cleared
        // its field.
        if (base64 == null) {
            Toast.makeText(this, "照片读取失败，请重拍", Toast.LENGTH_SHORT).show();
            return;
        }
        image.setImageBitmap(bitmap(base64));
        // Hiding the camera placeholder lets the decoded image show in its place.
        placeholder.setVisibility(View.GONE);
    }

    private void queryStatus() {
        // Assumes a logged-in user; the id and token sent come from the application's stored login
        // info.
        UserLoginInfoDetail user = MetroApplication.getMetroApplication().getLoginUserInfo();
        QrWelfareTicketApplyStatusQueryRequest request = new QrWelfareTicketApplyStatusQueryRequest();
        request.setUserId(user.getUserId());
        request.setUserToken(user.getUserToken());
        statusObserver = new MyObserver<QrWelfareTicketApplyStatusQueryResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(QrWelfareTicketApplyStatusQueryResponse response) {
                // An empty applyStatus is treated the same as an empty response: no earlier
                // application, so the status line is hidden again.
                if (response == null || TextUtils.isEmpty(response.getApplyStatus())) {
                    // No earlier application.
                    statusText.setVisibility(View.GONE);
                    return;
                }
                String describe = response.getAuditDescribe();
                // The audit description is preferred. Example: an empty description with
                // applyStatus "1" displays "申请状态：1".
                statusText.setText("申请状态：" + (TextUtils.isEmpty(describe) ? response.getApplyStatus() : describe));
                statusText.setVisibility(View.VISIBLE);
                binding.etCardType.setText(response.getIdType());
                binding.etCardNumber.setText(response.getIdNo());
                load(response.getIdPictureAddr1(), binding.imageFront, binding.cameraView);
                load(response.getIdPictureAddr2(), binding.imageBack, binding.cameraViewBack);
            }

            @Override
            public void onFailure(String errCode, String errorMsg) {
                Toast.makeText(PreferentialActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // onSuccess can touch views directly.
        RetrofitManager.getApiService(ApiService.class)
                .requestQrWelfareTicketApplyStatusQuery(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusObserver);
    }

    /** Shows a stored picture; a relative address is under the server's domain. */
    private void load(String address, ImageView image, ImageView placeholder) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // Example: "/pic/a.jpg" becomes the environment's domain name followed by "/pic/a.jpg". An
        // address starting with "http", which includes "https", is used unchanged.
        String url = address.startsWith("http") ? address
                : CommonUtils.getEnvironment(this).getDomainName() + address;
        Picasso.with(this).load(url).into(image);
        // The placeholder is hidden at once, while Picasso is still loading the image
        // asynchronously.
        placeholder.setVisibility(View.GONE);
    }

    private void apply() {
        String idType = binding.etCardType.getText().toString().trim();
        String idNo = binding.etCardNumber.getText().toString().trim();
        // Text fields are checked before photos, and the trimmed values are the ones sent.
        if (TextUtils.isEmpty(idType) || TextUtils.isEmpty(idNo)) {
            Toast.makeText(this, "请填写证件类型和证件号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (frontPicture == null || backPicture == null) {
            Toast.makeText(this, "请拍摄身份证正反面", Toast.LENGTH_SHORT).show();
            return;
        }
        UserLoginInfoDetail user = MetroApplication.getMetroApplication().getLoginUserInfo();
        QrWelfareTicketApplyRequest request = new QrWelfareTicketApplyRequest();
        request.setUserId(user.getUserId());
        request.setUserToken(user.getUserToken());
        request.setIdType(idType);
        request.setIdNo(idNo);
        request.setIdPicture1(frontPicture);
        request.setIdPicture2(backPicture);
        // When no extra photo was taken, idPicture3 is sent as null.
        request.setIdPicture3(extraPictures.isEmpty() ? null : extraPictures.get(0));
        // A second submission replaces this reference, and then only the newer request can be
        // cancelled in onPause.
        applyObserver = new MyObserver<QrWelfareTicketApplyResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(QrWelfareTicketApplyResponse response) {
                Toast.makeText(PreferentialActivity.this, "申请已提交，请等待审核", Toast.LENGTH_SHORT).show();
                // Re-querying shows the status of the application just submitted.
                queryStatus();
            }

            @Override
            public void onFailure(String errCode, String errorMsg) {
                DialogUtils.showSingleButtonDialog(PreferentialActivity.this, "提示", errorMsg, null, SweetAlertDialog.WARNING_TYPE);
            }
        };
        RetrofitManager.getApiService(ApiService.class)
                .requestQrWelfareTicketApply(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only on finishing. A pause from backgrounding or a configuration change leaves both
        // requests running.
        if (isFinishing()) {
            if (statusObserver != null) {
                statusObserver.cancleRequest();
            }
            if (applyObserver != null) {
                applyObserver.cancleRequest();
            }
        }
    }

    /** Supporting photos, then an "add" cell while there is room for another. */
    private class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final GvFilterImageBinding item;

            Holder(GvFilterImageBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            return new Holder(GvFilterImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.tvDuration.setVisibility(View.GONE);
            // Positions below the list size are photos. The single position after them, present
            // only while there is room, is the add cell.
            if (position < extraPictures.size()) {
                holder.item.fiv.setImageBitmap(bitmap(extraPictures.get(position)));
                holder.item.ivDel.setImageResource(android.R.drawable.ic_delete);
                holder.item.ivDel.setVisibility(View.VISIBLE);
                holder.item.ivDel.setOnClickListener(v -> {
                    // The position is read at click time instead of capturing the bound one,
                    // because a removal shifts items. NO_POSITION or a stale index is ignored.
                    int at = holder.getBindingAdapterPosition();
                    if (at != RecyclerView.NO_POSITION && at < extraPictures.size()) {
                        extraPictures.remove(at);
                        notifyDataSetChanged();
                    }
                });
                // Holders are recycled, so the photo branch clears the add listener a previous
                // binding may have left.
                holder.item.fiv.setOnClickListener(null);
            } else {
                holder.item.fiv.setImageResource(android.R.drawable.ic_input_add);
                // The add branch hides the delete icon, which a recycled photo holder may still
                // show.
                holder.item.ivDel.setVisibility(View.GONE);
                holder.item.fiv.setOnClickListener(v -> {
                    if (Utils.isFastClick()) {
                        CCBWalletSDK.openCommonCamera(PreferentialActivity.this, result -> {
                            String photo = picture(result);
                            // The limit is checked again inside the callback because the list may
                            // have filled between opening the camera and receiving its result.
                            if (photo != null && extraPictures.size() < MAX_EXTRA_PHOTOS) {
                                extraPictures.add(photo);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Example with MAX_EXTRA_PHOTOS 1: no photos gives 1 cell (add); one photo gives 1
            // cell (the photo, with no add cell).
            return extraPictures.size() < MAX_EXTRA_PHOTOS ? extraPictures.size() + 1 : extraPictures.size();
        }
    }
}
