/*
 * Shows one replacement record, chosen by the "id" string extra of the launching intent. onCreate
 * binds the views and then POSTs that id to the detail endpoint. On success, the JSON body is
 * parsed with Gson into ReplaceItem. Its data fields fill the text views, and the picture path is
 * passed to ImageLoader. A network error only shows a toast, so the views keep their layout
 * contents.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.bean.ReplaceItem;
import com.ixvirix.kangjia.utils.HttpConstants;
import com.ixvirix.kangjia.utils.ImageLoadOptions;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ReplaceDetailActivity extends BaseActivity {

    @BindView(R.id.Tv_replace_name)
    TextView TvReplaceName;
    @BindView(R.id.Iv_replace_head)
    ImageView IvReplaceHead;
    @BindView(R.id.Tv_replace_phone1)
    TextView TvReplacePhone1;
    @BindView(R.id.Tv_replace_child)
    TextView TvReplaceChild;
    @BindView(R.id.Tv_replace_guardians)
    TextView TvReplaceGuardians;
    @BindView(R.id.Tv_replace_phone2)
    TextView TvReplacePhone2;
    /**
     * Read once in onCreate from the intent; it is null if the extra is absent.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replacedetail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        getReplaceItem(id);
    }

    /**
     * Precondition: str must parse as ReplaceItem JSON with a non-null data object. Gson throws on
     * malformed JSON, and a missing data object fails at the first getter below.
     */
    public void initData(String str) {
        Gson gson = new Gson();
        ReplaceItem replaceItem = gson.fromJson(str, ReplaceItem.class);
        ReplaceItem.DataBean dataBean = replaceItem.getData();
        TvReplaceName.setText(dataBean.getDjName());
        TvReplacePhone1.setText(dataBean.getDjPhone());
        TvReplaceChild.setText(dataBean.getChildName());
        TvReplaceGuardians.setText(dataBean.getApplicantName());
        TvReplacePhone2.setText(dataBean.getApplicantPhone());
        // The image is loaded through the shared ImageLoader instance with the options from
        // ImageLoadOptions, and the result is placed into IvReplaceHead.
        ImageLoader.getInstance().displayImage(dataBean.getDjPicPath(), IvReplaceHead, ImageLoadOptions.getOptions());
    }

    public void getReplaceItem(String str) {
        RequestParams params = new RequestParams(HttpConstants.HTTP_REPLACEDETAIL);
        params.addBodyParameter("id", str);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                System.out.println(s);
                initData(s);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                showToast("网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            // Runs after any outcome, so the base loading dialog is always closed.
            @Override
            public void onFinished() {
                closeLoadingDialog();
            }
        });
    }
}
