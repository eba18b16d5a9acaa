/*
 * Shows a three-column grid of seven fixed category strings, with a banner ad above it. Each tile
 * gets a cover image and an item count fetched through the RoomUtil_chuanda database helper.
 * initView builds the shared intents, list and main-thread handler before the adapter and
 * listeners that use them. Data loads in two stages: showdata fetches one first item per category
 * for the icons, then, on the main thread, stores the beans and calls showNumber, which runs the
 * count queries side by side and publishes the list once all have answered. Tapping a tile opens
 * Activity_list when its category has items, and otherwise reveals an add panel whose buttons
 * start Activity_addDate through a permission request.
 */
package com.example.module_lzq_chuandahome3122.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_chuandahome3122.R;
import com.example.module_lzq_chuandahome3122.activity.Activity_addDate;
import com.example.module_lzq_chuandahome3122.activity.Activity_list;
import com.example.module_lzq_chuandahome3122.adapter.Adapter_chuandahome;
import com.example.module_lzq_chuandahome3122.bean.Chuandahome_bean;
import com.example.module_lzq_chuandahome3122.databinding.FragmentChuandahomeLayoutBinding;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Fragment_chuandahome extends BaseMvvmFragment<FragmentChuandahomeLayoutBinding, BaseViewModel> {

    private Adapter_chuandahome adapterChuandahome;
    /**
     * Category beans in grid order. showdata replaces the list on the main thread and showNumber
     * reads it; it stays empty until the first showdata result arrives.
     */
    private ArrayList<Chuandahome_bean> chuandahomeBeans;
    /**
     * One intent is reused for all three add buttons; each launch overwrites its type and
     * mPosition extras, so values from an earlier tap are replaced.
     */
    private Intent intent;
    private Intent mListIntent; // 用于启动列表页面
    /**
     * Grid position of the last tapped tile, 0 until any tile is tapped. It goes to
     * Activity_addDate as mPosition and to Activity_list as type.
     */
    private int mPosition;
    /**
     * The database callbacks post through this main-looper handler, so view and adapter changes
     * run on the main thread.
     */
    private Handler handler;
    /**
     * Category string chosen by ishaveData for the last tapped tile.
     */
    private String chuandatype;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_chuandahome_layout;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // The banner loaded here is released in onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);
        // initNew must run first, because the listeners and the showdata callbacks dereference the
        // intents, handler and list it creates.
        initNew();
        initAdapter();
        onClick();
        showdata();
    }

    private void initNew() {
        chuandahomeBeans = new ArrayList<>();
        intent = new Intent(mContext, Activity_addDate.class);
        mListIntent = new Intent(mContext, Activity_list.class);
        handler = new Handler(Looper.getMainLooper());
    }

    private void initAdapter() {
        // With three columns, the seven category tiles fill two full rows and put one tile on a
        // third.
        binding.rlcvChuandahome.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapterChuandahome = new Adapter_chuandahome();
        binding.rlcvChuandahome.setAdapter(adapterChuandahome);

        adapterChuandahome.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is stored in the field because the async callback and the add-panel
                // buttons read mPosition later, not this argument.
                mPosition = position;
                ishaveData(position);
            }
        });

    }

    private void onClick() {
        binding.ivChuandahomeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlChuandahomeAdd.setVisibility(View.VISIBLE);
            }
        });

        binding.rlChuandahomeQuxiao.setOnClickListener(view -> {
            binding.rlChuandahomeAdd.setVisibility(View.GONE);
        });

        binding.tvChuandahomeXiangce.setOnClickListener(view -> {

            List<String> lists = new ArrayList<>();
            // From API level TIRAMISU the single media-images permission is requested; older
            // releases request the storage write and read pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                lists.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                lists.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                lists.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            AllowPermissionUseCase.requestWithPreviewDialogMulti(this, lists, "组合", "请开启权限",
                    () -> {


                        // tvChuandahomeXiangce sends type 1, tvChuandahomePaizhao sends 2 and
                        // tvChuandahomePiliang sends 4, so Activity_addDate can tell the three
                        // buttons apart by this extra.
                        intent.putExtra("type", 1);
                        intent.putExtra("mPosition", mPosition);
                        startActivity(intent);
                        binding.rlChuandahomeAdd.setVisibility(View.GONE);
                        return null;
                    });
        });

        binding.tvChuandahomePaizhao.setOnClickListener(view -> {
            List<String> lists = new ArrayList<>();
            // This button also asks for CAMERA, and from TIRAMISU onward for video read access as
            // well as images.
            lists.add(Manifest.permission.CAMERA);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                lists.add(Manifest.permission.READ_MEDIA_IMAGES);
                lists.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                lists.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                lists.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            AllowPermissionUseCase.requestWithPreviewDialogMulti(this, lists, "组合", "请开启权限",
                    () -> {


                        intent.putExtra("type", 2);
                        intent.putExtra("mPosition", mPosition);
                        startActivity(intent);
                        return null;
                    });
            // Here the panel is hidden right after the request is made, not inside the callback,
            // so it closes even while the permission dialog is still showing.
            binding.rlChuandahomeAdd.setVisibility(View.GONE);
        });
        binding.tvChuandahomePiliang.setOnClickListener(view -> {
            List<String> lists = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                lists.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                lists.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                lists.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            AllowPermissionUseCase.requestWithPreviewDialogMulti(this, lists, "组合", "请开启权限",
                    () -> {

                        intent.putExtra("type", 4);
                        intent.putExtra("mPosition", mPosition);
                        startActivity(intent);
                        binding.rlChuandahomeAdd.setVisibility(View.GONE);
                        return null;
                    });
        });
    }

    private void ishaveData(int position) {
        // Positions 0 to 6 map to the same strings, in the same order, as searchStrings in
        // showdata, so a tile queries the category whose icon and count it shows.
        if (position == 0) {
            chuandatype = "未分类";
        } else if (position == 1) {
            chuandatype = "上衣";
        } else if (position == 2) {
            chuandatype = "下衣";
        } else if (position == 3) {
            chuandatype = "鞋子";
        } else if (position == 4) {
            chuandatype = "内衣";
        } else if (position == 5) {
            chuandatype = "包包";
        } else if (position == 6) {
            chuandatype = "首饰";
        }

        // If the lookup returns at least one item, Activity_list opens with the tile position as
        // its type extra. If it returns none, the add panel is shown on the main thread so the
        // user can add the first item.
        RoomUtil_chuanda.getItemsContainingString(mContext, chuandatype, new RoomUtil_chuanda.DatabaseCallback<List<RoomUtil_chuanda.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_chuanda.Item> result) {
                if (result.size() > 0) {
                    mListIntent.putExtra("type", mPosition);
                    startActivity(mListIntent);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.rlChuandahomeAdd.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Icons, and through showdata the counts, are refreshed on every return to the fragment;
        // counts again whenever its hidden state changes.
        showdata();
    }

    /**
     * Starts one count query per bean and joins them with an AtomicInteger that begins at the bean
     * count. Whichever callback, success or error, brings it to zero posts the adapter update, so
     * the list is published once. For example, with seven beans the seventh answer takes the
     * counter from 1 to 0. With an empty list no query runs and the adapter is left as it was.
     */
    private void showNumber() {

        // 创建临时列表来保存更新后的数据
        final ArrayList<Chuandahome_bean> tempBeans = new ArrayList<>(chuandahomeBeans);
        // The copy has its own list but shares the bean objects with chuandahomeBeans, so the
        // setNumber calls below change those beans too.
        final AtomicInteger counter = new AtomicInteger(chuandahomeBeans.size());

        // 循环处理每个需要统计的数据
        for (int i = 0; i < chuandahomeBeans.size(); i++) {
            String type = chuandahomeBeans.get(i).getType();
            // index is captured so each callback writes into the bean it asked about, whatever
            // order the answers arrive in.
            final int index = i;

            RoomUtil_chuanda.getItemCountBySpecificData(mContext, type, new RoomUtil_chuanda.DatabaseCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    // A null or zero count leaves the bean's number as it was, which is 0 for
                    // beans just built by showdata.
                    if (count != null && count > 0) {
                        tempBeans.get(index).setNumber(count);
                    }

                    // 当最后一个回调完成时，更新UI
                    if (counter.decrementAndGet() == 0) {
                        handler.post(() -> adapterChuandahome.setNewData(tempBeans));
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // 处理错误，确保当全部回调完成后也能更新UI
                    if (counter.decrementAndGet() == 0) {
                        handler.post(() -> adapterChuandahome.setNewData(tempBeans));
                    }
                }
            });
        }
    }


    /**
     * Builds one placeholder bean per category with an empty icon and a count of 0, then fills the
     * icons from a single batch query keyed by the same list.
     */
    private void showdata() {
        // 要搜索的字符串列表
        final List<String> searchStrings = Arrays.asList(
                "未分类",
                "上衣",
                "下衣",
                "鞋子",
                "内衣",
                "包包",
                "首饰"
        );

        // 创建临时列表来保存更新后的数据
        final List<Chuandahome_bean> tempBeans = new ArrayList<>();
        // 先添加所有空数据
        for (String type : searchStrings) {
            tempBeans.add(new Chuandahome_bean("", type, 0));
        }

        // The callback indexes result by position in searchStrings, so the query must return one
        // entry per search string in the same order, with null where a category has no item.
        RoomUtil_chuanda.getFirstItemBySpecificData(mContext, searchStrings, new RoomUtil_chuanda.DatabaseCallback<List<RoomUtil_chuanda.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_chuanda.Item> result) {
                // 处理结果，使用传入的索引直接更新特定类型的数据
                for (int i = 0; i < searchStrings.size(); i++) {
                    // 获取查询结果中对应位置的Item
                    RoomUtil_chuanda.Item item = result.get(i);
                    if (item != null) {
                        // 使用相同索引更新对应的Chuandahome_bean
                        tempBeans.get(i).setIcon(item.getImagepath());
                    }
                }
                // 批量更新Adapter: showNumber adds each category's count and then publishes the beans
                handler.post(() -> {
                    // chuandahomeBeans is replaced on the main thread before showNumber runs, so
                    // the counts are queried for this new list and later onHiddenChanged calls
                    // reuse it.
                    chuandahomeBeans = new ArrayList<>(tempBeans);
                    showNumber();
                });
            }

            @Override
            public void onError(String errorMessage) {
                // 处理错误
                Log.e("DatabaseError", errorMessage);
                // 在主线程中显示错误信息
                handler.post(() -> showToast("数据加载失败: " + errorMessage));
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing. Before the first showdata result arrives,
        // chuandahomeBeans is still empty and the call does nothing.
        showNumber();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁广告
        AdUtils.getInstance().destroyBannerAd();
    }
}
