/*
 * Shows a two-column grid of items from the assets file chuanda.json, choosing one top-level
 * entry's sub list by the position stored by newInstance. Gson parses the JSON into Chuanda_Bean
 * objects, and the chosen sub list is both kept in sub and given to the adapter. A tap passes
 * through MemberUtils.checkFuncEnableV2 and then starts CdzxWebViewActivity with that item's URL.
 * A banner ad is loaded in initView and released in onDestroy.
 */
package com.example.module_lzq_chuandazixun3122_2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_chuandazixun3122_2.R;
import com.example.module_lzq_chuandazixun3122_2.activity.CdzxWebViewActivity;
import com.example.module_lzq_chuandazixun3122_2.adapter.Adapter_chuanda_fengge;
import com.example.module_lzq_chuandazixun3122_2.bean.Chuanda_Bean;
import com.example.module_lzq_chuandazixun3122_2.databinding.ListfragmentLayoutBinding;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.member.MemberUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListFragment extends BaseMvvmFragment<ListfragmentLayoutBinding, BaseViewModel> {
    private static final String ARG_POSITION = "position";
    /**
     * Set once getdata has run, so that initView and setUserVisibleHint, whichever comes first,
     * parse the JSON only once.
     */
    private boolean isDataLoaded = false;
    private List<Chuanda_Bean> list;
    private Adapter_chuanda_fengge adapterChuandaFengge;
    /**
     * Holds the same list that was handed to the adapter, so a click's position indexes it
     * directly.
     */
    private List<Chuanda_Bean.SubBean> sub;
    private Intent intent;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.listfragment_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The adapter must exist before loadData fills it.
        initAdapter();
        intent = new Intent(mContext, CdzxWebViewActivity.class);
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);

        // Stays -1 when no arguments were set; newInstance always stores one.
        int position = -1;
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
        }
        if (!isDataLoaded) {
            loadData(position);
        }
    }

    private void initAdapter() {
        binding.rlcvBiaoqingbaomore.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapterChuandaFengge = new Adapter_chuanda_fengge();
        binding.rlcvBiaoqingbaomore.setAdapter(adapterChuandaFengge);
        adapterChuandaFengge.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The web page opens only when checkFuncEnableV2 calls actionListener back; the
                // shared intent's webViewUrl extra is overwritten on each tap.
                MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        intent.putExtra("webViewUrl", sub.get(position).getUrl());
                        startActivity(intent);
                    }
                });

            }
        });
    }

    /**
     * Stores the page index that getdata later uses to pick an entry from the JSON array.
     */
    public static ListFragment newInstance(int position) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData(int position) {
        // 加载相关数据
        getdata(position);
        isDataLoaded = true;
    }

    /**
     * Reads the asset line by line into one string. Lines are joined without separators, which
     * JSON parsing tolerates because newlines are only whitespace there. On IOException the trace
     * is printed and whatever was read is still parsed.
     */
    private void getdata(int position) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // 打开 assets 目录下的 JSON 文件
            InputStream inputStream = getResources().getAssets().open("chuanda.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

            // 关闭各个流
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String jsonString = stringBuilder.toString();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the ArrayList<Chuanda_Bean> element type that
        // generic erasure would otherwise drop.
        Type listType = new TypeToken<ArrayList<Chuanda_Bean>>() {
        }.getType();
        list = gson.fromJson(jsonString, listType);
        // Position 1 reads entry 7, and every other position reads its own index; for example,
        // position 3 shows entry 3's sub list.
        if (position == 1) {
            sub = list.get(7).getSub();
            adapterChuandaFengge.setNewData(sub);
        } else {
            sub = list.get(position).getSub();
            adapterChuandaFengge.setNewData(sub);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isDataLoaded) {
            int position = -1;
            if (getArguments() != null) {
                position = getArguments().getInt(ARG_POSITION);
            }
            loadData(position);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }

}
