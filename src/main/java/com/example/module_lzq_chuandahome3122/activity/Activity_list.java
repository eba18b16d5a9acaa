/*
 * Shows the stored items of one category in a three-column grid. It loads and counts them from
 * RoomUtil_chuanda by the category string that initData derives from the "type" extra. Database
 * callbacks post their screen updates to a main-looper Handler. A bottom bar switches Adapter_list
 * into selection mode, where a tap marks a position and the delete button removes by category and
 * that position; outside it, a tap opens Activity_addDate. The add buttons open the same
 * Activity_addDate with a "type" extra of 1, 2 or 4. The list and the count reload in onResume and
 * after a delete.
 */
package com.example.module_lzq_chuandahome3122.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_chuandahome3122.R;
import com.example.module_lzq_chuandahome3122.adapter.Adapter_list;
import com.example.module_lzq_chuandahome3122.databinding.ActivityListLayoutBinding;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.member.MemberUtils;
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_list extends BaseMvvmActivity<ActivityListLayoutBinding, BaseViewModel> {

    private Adapter_list mAdapterList;
    /**
     * One Intent is reused for every launch of Activity_addDate, so an extra put by an earlier tap
     * stays on it unless a later put overwrites that key.
     */
    private Intent intent;
    /**
     * The category index taken from the "type" extra; initData maps values 0 to 6 to a title and
     * to chuandatype.
     */
    private int mType;
    /**
     * Last tapped grid position. Entering selection mode and each delete call reset it to -1, so a
     * delete takes only the item marked since then.
     */
    private int mPosition = -1;
    /**
     * The category string used as the key in every RoomUtil_chuanda query and delete. It stays
     * null if mType is outside 0 to 6.
     */
    private String chuandatype;

    /**
     * Created at the start of initView, before any database call can post to it.
     */
    private Handler mHandler;
    @Override
    protected int initLayout() {
        return R.layout.activity_list_layout;
    }

    @Override
    protected void initView() {
        // Bound to the main looper, so posted Runnables touch views on the UI thread whichever
        // thread calls back.
        mHandler = new Handler(Looper.getMainLooper());
        intent=new Intent(mContext,Activity_addDate.class);
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        initAdapter();
        // initData sets chuandatype before getNumber queries with it. The list and its count load
        // in onResume.
        initData();
        onClick();
    }

    private void getNumber() {
        // Fills the count label, for example " (5个)" when data is 5. On error the label is left
        // unchanged.
        RoomUtil_chuanda.getItemCountBySpecificData(mContext, chuandatype, new RoomUtil_chuanda.DatabaseCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvActivitylistNumber.setText(" ("+String.valueOf(data)+"个)");
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    private void onClick() {
        binding.tvActivitylistbjDelet.setOnClickListener(view -> {
            // Passes the category and the position marked in this selection, -1 if none was.
            RoomUtil_chuanda.deleteItemBySpecificData(Activity_list.this, chuandatype,mPosition, new RoomUtil_chuanda.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showToast("删除成功");
                            // The reload, hiding the bottom bar and leaving selection mode run 200
                            // ms after the toast.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getData();
                                    binding.rlActivitylistbjBottom.setVisibility(View.GONE);
                                    mAdapterList.setSelectionEnabled(false);
                                }
                            },200);

                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    mHandler.post(() -> showToast("删除失败: " + errorMessage));
                }
            });
            // This runs right after the call is made and does not wait for its result; the current
            // value has already been passed as an argument.
            mPosition = -1;
        });
        binding.tvActivitylistBianji.setOnClickListener(view -> {
            // Entering selection mode goes through MemberUtils.checkFuncEnableV2 with the
            // "moduleUserFunc1Activity" key. Its callback shows the bar, turns selection on and
            // clears the marked position.
            MemberUtils.checkFuncEnableV2(this, "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    binding.rlActivitylistbjBottom.setVisibility(View.VISIBLE);
                    mAdapterList.setSelectionEnabled(true);
                    mPosition = -1;
                }
            });

        });
        // Cancel hides the bar and ends selection but leaves mPosition as it was; the next entry
        // into selection mode resets it.
        binding.tvActivitylistbjQuxiao.setOnClickListener(view -> {
            binding.rlActivitylistbjBottom.setVisibility(View.GONE);
            mAdapterList.setSelectionEnabled(false);
        });
        binding.ivActivitylistBack.setOnClickListener(view -> finish());
        binding.ivActivitylistAdd.setOnClickListener(view -> binding.rlActivitylistAdd.setVisibility(View.VISIBLE));
        binding.rlActivitylistQuxiao.setOnClickListener(view -> binding.rlActivitylistAdd.setVisibility(View.GONE));
        binding.tvActivitylistXiangce.setOnClickListener(view -> {
            List<String> permissions = new ArrayList<>();
            // From Android 13 (TIRAMISU), image access uses READ_MEDIA_IMAGES. Older versions
            // request read and write access to external storage instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // 使用组合权限请求
            AllowPermissionUseCase.requestWithPreviewDialogMulti(this, permissions,
                    "组合", "请开启权限", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // 权限已授予，执行相关操作
                            intent.putExtra("type",1);
                            // On the add paths the category index goes under the "mPosition" key,
                            // whereas an item tap puts it under "mType".
                            intent.putExtra("mPosition",mType);
                            startActivity(intent);
                            binding.rlActivitylistAdd.setVisibility(View.GONE);
                            return null;
                        }
                    });
        });
        // This button opens Activity_addDate at once with type 2, without a permission request.
        binding.tvActivitylistPaizhao.setOnClickListener(view -> {
            intent.putExtra("type",2);
            intent.putExtra("mPosition",mType);
            startActivity(intent);
            binding.rlActivitylistAdd.setVisibility(View.GONE);
        });
        // Same permission flow as the button bound as tvActivitylistXiangce, but it sends type 4.
        binding.tvActivitylistPiliang.setOnClickListener(view -> {
            List<String> permissions = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // 使用组合权限请求
            AllowPermissionUseCase.requestWithPreviewDialogMulti(this, permissions,
                    "组合", "请开启权限", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // 权限已授予，执行相关操作
                            intent.putExtra("type",4);
                            intent.putExtra("mPosition",mType);
                            startActivity(intent);
                            binding.rlActivitylistAdd.setVisibility(View.GONE);
                            return null;
                        }
                    });
        });
    }

    private void initAdapter() {
        // Three columns, so position 4 sits in the second row, second column.
        binding.rlcvActivitylist.setLayoutManager(new GridLayoutManager(mContext,3));
        mAdapterList=new Adapter_list();
        binding.rlcvActivitylist.setAdapter(mAdapterList);

        mAdapterList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Recorded before the branch, so a tap outside selection mode also sets the
                // position later used by a delete.
                mPosition=position;
                if (mAdapterList.isSelectionEnabled()){
                    mAdapterList.setSelectedPosition(position);
                }else {
                    MemberUtils.checkFuncEnableV2(Activity_list.this, "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            // Type 3 sends both the category index and the tapped position, so
                            // Activity_addDate can find this entry.
                            intent.putExtra("type",3);
                            intent.putExtra("mType",mType);
                            intent.putExtra("mPosition",mPosition);
                            startActivity(intent);
                        }
                    });

                }
            }
        });
    }

    private void getData() {
        // The count is read again with every load, so it follows deletes and additions.
        getNumber();
        // Items are queried by chuandatype. The result replaces the adapter data on the main
        // thread, and an error leaves the grid unchanged.
        RoomUtil_chuanda.getItemsContainingString(this,chuandatype, new RoomUtil_chuanda.DatabaseCallback<List<RoomUtil_chuanda.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_chuanda.Item> data) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapterList.setNewData(data);
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    private void initData() {
        // A missing extra defaults to 0. For example, type 2 gives the title "下衣·衣橱" and the
        // category string "下衣".
        mType = getIntent().getIntExtra("type", 0);
        if (mType==0){
            binding.tvActivitylistTitle.setText("未分类·衣橱");
            chuandatype="未分类";
        }else if (mType==1){
            binding.tvActivitylistTitle.setText("上衣·衣橱");
            chuandatype="上衣";
        }else if (mType==2){
            binding.tvActivitylistTitle.setText("下衣·衣橱");
            chuandatype="下衣";
        }else if (mType==3){
            binding.tvActivitylistTitle.setText("鞋子·衣橱");
            chuandatype="鞋子";
        }else if (mType==4){
            binding.tvActivitylistTitle.setText("内衣·衣橱");
            chuandatype="内衣";
        }else if (mType==5){
            binding.tvActivitylistTitle.setText("包包·衣橱");
            chuandatype="包包";
        }else if (mType==6){
            binding.tvActivitylistTitle.setText("首饰·衣橱");
            chuandatype="首饰";
        }
    }

    @Override
    protected int initBR() {
        // Returns the same value as BR._all.
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so items added in Activity_addDate show up
        // after returning here.
        getData();
    }
}
