/*
 * Shows one leave request. onCreate reads the request id from the launching intent's "id" extra
 * and posts it to the leave-detail endpoint. On success, initData parses the JSON into a LeaveItem
 * and fills the bound text views and the head image. A network error only shows a toast, and
 * onFinished closes the loading dialog whatever the outcome.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.bean.LeaveItem;
import com.ixvirix.kangjia.utils.HttpConstants;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LeaveDetailActivity extends BaseActivity{
    @BindView(R.id.Iv_leave_head)
    ImageView IvLeaveHead;
    @BindView(R.id.Tv_leave_applicant)
    TextView TvLeaveApplicant;
    @BindView(R.id.Tv_leave_begindata)
    TextView TvLeaveBegindata;
    @BindView(R.id.Tv_leave_enddata)
    TextView TvLeaveEnddata;
    @BindView(R.id.Tv_leave_type)
    TextView TvLeaveType;
    @BindView(R.id.Tv_leave_reason)
    TextView TvLeaveReason;
    @BindView(R.id.Tv_leave_name)
    TextView TvLeaveName;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leavedetail);
        // Binding must come before the request starts, because initData writes into these fields
        // when the response arrives.
        ButterKnife.bind(this);
        id=getIntent().getStringExtra("id");
        getLeaveItem(id);
    }

    public void initData(String json){
        Gson gson =new Gson();
        // The response wraps the record in a data object, and every displayed value is read from
        // that inner object.
        LeaveItem leaveItem=gson.fromJson(json,LeaveItem.class);
        LeaveItem.DataBean dataBean=leaveItem.getData();
        TvLeaveName.setText("姓名："+dataBean.getChildName());
        TvLeaveApplicant.setText("申请人："+dataBean.getApplicant());
        TvLeaveBegindata.setText(dataBean.getBeginDate());
        TvLeaveEnddata.setText(dataBean.getEndDate());
        TvLeaveType.setText(dataBean.getLeaveType());
        TvLeaveReason.setText(dataBean.getReason());
        // The picture path and the head view are handed to BaseActivity's refreshUserhead.
        refreshUserhead(dataBean.getPicPath(),IvLeaveHead);
    }

    public void getLeaveItem(String id){
        RequestParams params=new RequestParams(HttpConstants.HTTP_LEAVEDETAIL);
        params.addBodyParameter("id",id);
        // The post is asynchronous, so getLeaveItem returns at once and the views are filled
        // later, in onSuccess.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                initData(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancellation, so the loading
                // dialog is closed in every case.
                closeLoadingDialog();
            }
        });
    }
}
