/*
 * Sets up a tab strip linked to a pager whose adapter is sized to the eight labels in tabNames.
 * TabLayoutMediator gives each tab a custom view from createTabView, which starts grey. A
 * selection listener then turns the selected tab's text black and an unselected one's grey through
 * updateTabView. Once the strip has run its first layout pass, the first tab is selected and
 * coloured, so the starting look follows the same rule.
 */
package com.example.module_lzq_chuandazixun3122_2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.module_lzq_chuandazixun3122_2.R;
import com.example.module_lzq_chuandazixun3122_2.adapter.PagerAdapter;
import com.example.module_lzq_chuandazixun3122_2.databinding.FragmentChuanda2LayoutBinding;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class Fragment_chuanda2 extends BaseMvvmFragment<FragmentChuanda2LayoutBinding, BaseViewModel> {

    /**
     * The order sets both the tab count and the label per position; createTabView indexes this
     * array with the pager position, so it must stay as long as the adapter's count.
     */
    String[] tabNames = {"全部风格", "日系穿搭", "韩系穿搭", "文艺穿搭", "休闲穿搭", "运动穿搭", "微胖穿搭", "显瘦穿搭"};


    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_chuanda2_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initTab();
    }

    private void initTab() {

        PagerAdapter adapter = new PagerAdapter(getActivity(), tabNames.length);
        binding.vpBiaoqingbaoxq.setAdapter(adapter);
        // The mediator makes one tab per adapter page, so attach() has to come after setAdapter.
        new TabLayoutMediator(binding.tbBiaoqingbaomore, binding.vpBiaoqingbaoxq, (tab, position) -> {
            tab.setCustomView(createTabView(position));
        }).attach();

        // 设置TabLayout选中状态监听
        binding.tbBiaoqingbaomore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 设置第一个Tab默认被选中
        binding.tbBiaoqingbaomore.post(() -> {
            TabLayout.Tab tab = binding.tbBiaoqingbaomore.getTabAt(0);
            if (tab != null) {
                tab.select();
                updateTabView(tab, true);
            }
        });
    }

    private View createTabView(int position) {
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_item, null);
        TextView tabText = tabView.findViewById(R.id.tab_text);
        tabText.setText(tabNames[position]);
        tabText.setTextColor(getResources().getColor(R.color.huise));
        return tabView;
    }

    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        View tabView = tab.getCustomView();
        // Tabs without a custom view are left unchanged.
        if (tabView == null) return;
        TextView tabText = tabView.findViewById(R.id.tab_text);
        if (isSelected) {
            tabText.setTextColor(getResources().getColor(R.color.black));
        } else {
            tabText.setTextColor(getResources().getColor(R.color.huise));
        }
    }
}
