/*
 * Screen for creating a clothing record from one or more photos, with category, colour, season,
 * date and seven free-text fields. The intent extra "type" picks the entry mode in initData: 1
 * picks one gallery image, 2 takes one camera photo, 3 fills the form from a stored Item, and 4
 * picks up to six gallery images for a batch save. Images are re-encoded as JPEG at quality 10 and
 * kept as Base64 strings. List taps map a row position to a fixed string through the select
 * methods, and text watchers mirror the edit fields into plain fields. The save button passes
 * through MemberUtils.checkFuncEnableV2 and then builds Item objects for
 * RoomUtil_chuanda.insertItem, but only when all three selections are non-null.
 */
package com.example.module_lzq_chuandahome3122.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_chuandahome3122.R;
import com.example.module_lzq_chuandahome3122.adapter.Adapter_fenlei;
import com.example.module_lzq_chuandahome3122.adapter.Adapter_jijie;
import com.example.module_lzq_chuandahome3122.adapter.Adapter_plimage;
import com.example.module_lzq_chuandahome3122.adapter.Adapter_yanse;
import com.example.module_lzq_chuandahome3122.bean.Color_bean;
import com.example.module_lzq_chuandahome3122.databinding.ActivityAdddataLayoutBinding;
import com.example.module_lzq_chuandahome3122.utils.CameraUtils;
import com.example.module_lzq_chuandahome3122.utils.GlideRoundTransform;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda;
import com.example.module_lzq_chuandahome3122.utils.RoomUtil_chuanda.Item;
import com.example.module_lzq_chuandahome3122.utils.TimeUtil;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.member.MemberUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.GlideEngine;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Form state is kept in the plain fields below rather than in the view model, and views are read
 * and written directly through the generated binding.
 */
public class Activity_addDate extends BaseMvvmActivity<ActivityAdddataLayoutBinding, BaseViewModel> {
    /**
     * Entry mode from the intent extra "type", defaulting to 0. Values 1 to 4 each pick a branch
     * in initData, 4 also sends the save button to batchInsertImages, and 0 matches no branch, so
     * the form opens with no image.
     */
    private int type;
    /**
     * Intent extra "mPosition", default 0. It is used both as the starting category index in
     * initNew and as the second lookup argument in showData.
     */
    private int mPosition;
    /**
     * Row labels for the category list; the order must stay in step with the position checks in
     * selectFenlei.
     */
    private ArrayList<String> fenlei;
    private ArrayList<String> jijie;
    /**
     * Each Color_bean pairs a label with a mipmap drawable id, and the list order must stay in
     * step with the position checks in selectColor.
     */
    private ArrayList<Color_bean> colorBeans;
    private Adapter_fenlei adapterFenlei;
    private Adapter_yanse adapterYanse;
    private Adapter_jijie adapterJijie;
    private CameraUtils cameraUtils;
    private Adapter_plimage adapterPlimage;

    /**
     * Base64 strings for batch mode only. openImagepl rebuilds the list on each result, and it
     * stays null in the other modes.
     */
    private ArrayList<String> imagePaths;

    /**
     * The three selections checked before saving. typefenlei is set by initNew through
     * selectFenlei, while typecolor and typejijie stay null until a row is tapped or a record is
     * loaded in mode 3, so saving without touching those lists shows the incomplete toast.
     */
    private String typecolor;
    private String typefenlei;
    private String typejijie;
    /**
     * Date string stored with the record; it starts as today's date (a loaded record's date in
     * mode 3) and is replaced whenever the picker changes.
     */
    private String todate;
    /**
     * Created first in initView, because the lambdas and callbacks that post to it can fire only
     * after initView.
     */
    private Handler mHandler;
    /**
     * Category index from the intent extra "mType", read only in mode 3 and passed to selectFenlei
     * before the lookup.
     */
    private int mType;

    //图片
    private String imagepath;
    /**
     * Text of the seven edit fields, kept current by the watchers in setData. An empty field is
     * stored as null rather than "", and the values are passed to the Item constructor in the
     * order weizhi, pinpai, jiage, mianliao, mChicun, mBiaoqian, mBeizhu.
     */
    private String weizhi;
    private String pinpai;
    private String jiage;
    private String mianliao;
    private String mChicun;
    private String mBiaoqian;
    private String mBeizhu;

    @Override
    protected int initLayout() {
        return R.layout.activity_adddata_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // Handler on the main looper, used to update views and show toasts from the picker and
        // database callbacks; it must exist before initData starts a lookup.
        mHandler = new Handler(Looper.getMainLooper());
        // Loads an ad into the container view; onDestroy releases it through the same AdUtils
        // instance.
        AdUtils.getInstance().loadInformationFlowAd(this, binding.informationFlowContainer);

        BaseUtils.setStatusBarLucency(this);
        // Order matters: adapters must exist before initData fills them, and initData must read
        // mPosition from the intent before initNew passes it to selectFenlei.
        initAdapter();
        initData();
        initNew();
        // Watchers are registered here, before the mode-3 runnable posted in initData runs, so the
        // setText calls in showData also fill the text fields through these watchers.
        setData();
        onClick();


    }

    private void initNew() {
        // Preselects the category from the intent index, for example mPosition 3 sets typefenlei
        // to "鞋子". An index outside 0 to 6 leaves typefenlei null, and save then shows the
        // incomplete toast.
        selectFenlei(mPosition);
        //默认显示
        todate = TimeUtil.getYMD();


        cameraUtils = new CameraUtils(this);
    }

    private void initAdapter() {
        // Category, season and colour are single-column vertical lists, each shown in an overlay
        // that the matching icon opens.
        binding.rlcvAdddataFenlei.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapterFenlei = new Adapter_fenlei();
        binding.rlcvAdddataFenlei.setAdapter(adapterFenlei);

        binding.rlcvAdddataJijie.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapterJijie = new Adapter_jijie();
        binding.rlcvAdddataJijie.setAdapter(adapterJijie);

        binding.rlcvAdddataYanse.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapterYanse = new Adapter_yanse();
        binding.rlcvAdddataYanse.setAdapter(adapterYanse);

        // The batch preview grid uses three columns, so the maximum of six images fills two rows.
        binding.rlcvAdddataImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapterPlimage = new Adapter_plimage();
        binding.rlcvAdddataImage.setAdapter(adapterPlimage);
    }

    private void onClick() {
        //日期
        binding.tvDatenewxuanze.setOnClickListener(view -> binding.llDatenewxuanze.setVisibility(View.GONE));
        binding.pickerAdddatenew.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                Log.d("lzq", "invoke: " + aLong);
                // Each picker change converts the millisecond value with TimeUtil.getDateDian
                // straight into todate, so the last value shown is the one saved. The label update
                // is posted to the main looper.
                todate = TimeUtil.getDateDian(aLong);

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAdddataDate.setText(todate);
                    }
                });
                return null;
            }
        });

        //列表按钮
        adapterFenlei.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is highlighted first and then the same position is mapped to typefenlei
                // and the label, so the highlight and the stored value stay in step.
                adapterFenlei.setSelectedPosition(position);
                selectFenlei(position);
            }
        });
        adapterJijie.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same pattern for the season list; selectJijie covers positions 0 to 3.
                adapterJijie.setSelectedPosition(position);
                selectJijie(position);
            }
        });

        adapterYanse.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same pattern for the colour list; selectColor covers positions 0 to 9.
                adapterYanse.setSelectedPosition(position);
                selectColor(position);
            }
        });


        // Leaves without saving; whatever is in the form is discarded.
        binding.ivAdddataBack.setOnClickListener(view -> {
            finish();
        });
        // The category, colour, season and date icons only show their overlays; the matching ok
        // buttons further down hide them again.
        binding.ivAdddataFenlei.setOnClickListener(view -> {
            binding.rlAdddataFenlei.setVisibility(View.VISIBLE);
        });
        binding.ivAdddataYanse.setOnClickListener(view -> {
            binding.rlAdddataYanse.setVisibility(View.VISIBLE);
        });
        binding.ivAdddataJijie.setOnClickListener(view -> {
            binding.rlAdddataJijie.setVisibility(View.VISIBLE);
        });
        binding.ivAdddataShijian.setOnClickListener(view -> {
            binding.llDatenewxuanze.setVisibility(View.VISIBLE);
        });


        //保存数据
        binding.tvAdddataBaocun.setOnClickListener(view -> {
            // The whole save runs inside the callback given to MemberUtils.checkFuncEnableV2 under
            // the key "moduleUserFunc1Activity", so it happens only when that helper calls
            // actionListener.
            MemberUtils.checkFuncEnableV2(Activity_addDate.this,"moduleUserFunc1Activity",new MemberUtils.ActionInterface(){

                @Override
                public void actionListener() {
                    // Mode 4 saves one record per picked image, with the same selections and text
                    // on each. The other modes save the single imagepath, which can be null if no
                    // image was picked or compression failed.
                    if (type == 4) {
                        if (typefenlei != null && typecolor != null && typejijie != null) {
                            batchInsertImages(imagePaths);
                        } else {
                            mHandler.post(() -> {
                                showToast("请选择完整");
                            });
                        }
                    } else {
                        if (typefenlei != null && typecolor != null && typejijie != null) {
                            // Both save paths build the Item with id 0; the date is todate, which
                            // is today's or the loaded record's date unless the picker changed it.
                            Item item = new Item(0, imagepath, typefenlei, typecolor, typejijie, todate, weizhi, pinpai, jiage, mianliao, mChicun, mBiaoqian, mBeizhu);
                            RoomUtil_chuanda.insertItem(mContext, item, new RoomUtil_chuanda.DatabaseCallback<Void>() {
                                @Override
                                public void onSuccess(@Nullable Void data) {
                                    // The toast is posted to the main looper because the callback
                                    // thread is not fixed by this code, while finish is called
                                    // straight from the callback.
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showToast("保存成功");
                                        }
                                    });

                                    finish();
                                }

                                @Override
                                public void onError(@NonNull String errorMessage) {

                                }
                            });

                        } else {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("请选择完整");
                                }
                            });
                        }
                    }

                }
            });

        });

        //分类
        binding.tvAdddataFenleiok.setOnClickListener(view -> {
            binding.rlAdddataFenlei.setVisibility(View.GONE);
        });

        binding.tvAdddataYanseok.setOnClickListener(view -> {
            binding.rlAdddataYanse.setVisibility(View.GONE);
        });

        binding.tvAdddataJijieok.setOnClickListener(view -> {
            binding.rlAdddataJijie.setVisibility(View.GONE);
        });
    }

    private void setData() {
        // Each watcher below follows one pattern: onTextChanged copies the field's whole text into
        // its field, and an empty result becomes null. For example, typing "99" into the price and
        // then deleting it leaves jiage null.
        binding.etAdddataWeizhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                weizhi = binding.etAdddataWeizhi.getText().toString();

                if (weizhi.length() == 0) {
                    weizhi = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etAdddataPinpai.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                pinpai = binding.etAdddataPinpai.getText().toString();

                if (pinpai.length() == 0) {
                    pinpai = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etAdddataJiage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                jiage = binding.etAdddataJiage.getText().toString();

                if (jiage.length() == 0) {
                    jiage = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etAdddataMianliao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mianliao = binding.etAdddataMianliao.getText().toString();

                if (mianliao.length() == 0) {
                    mianliao = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etAdddataChicun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mChicun = binding.etAdddataChicun.getText().toString();

                if (mChicun.length() == 0) {
                    mChicun = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etAdddataBiaoqian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mBiaoqian = binding.etAdddataBiaoqian.getText().toString();

                if (mBiaoqian.length() == 0) {
                    mBiaoqian = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etAdddataBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mBeizhu = binding.etAdddataBeizhu.getText().toString();

                if (mBeizhu.length() == 0) {
                    mBeizhu = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initData() {
        // The category labels are added in index order 0 to 6, the same order selectFenlei uses.
        fenlei = new ArrayList<>();
        fenlei.add("未分类");
        fenlei.add("上衣");
        fenlei.add("下衣");
        fenlei.add("鞋子");
        fenlei.add("内衣");
        fenlei.add("包包");
        fenlei.add("首饰");

        // The seasons are added in index order 0 to 3, matching selectJijie.
        jijie = new ArrayList<>();
        jijie.add("春天");
        jijie.add("夏天");
        jijie.add("秋天");
        jijie.add("冬天");

        colorBeans = new ArrayList<>();
        colorBeans.add(new Color_bean("黑色系", R.mipmap.a_yanse_ban_2));
        colorBeans.add(new Color_bean("白色系", R.mipmap.a_yanse_ban_3));
        colorBeans.add(new Color_bean("裸色系", R.mipmap.a_yanse_ban_4));
        colorBeans.add(new Color_bean("灰色系", R.mipmap.a_yanse_ban_5));
        colorBeans.add(new Color_bean("蓝色系", R.mipmap.a_yanse_ban_6));
        colorBeans.add(new Color_bean("棕色系", R.mipmap.a_yanse_ban_7));
        colorBeans.add(new Color_bean("橙色系", R.mipmap.a_yanse_ban_8));
        colorBeans.add(new Color_bean("红色系", R.mipmap.a_yanse_ban_9));
        colorBeans.add(new Color_bean("绿色系", R.mipmap.a_yanse_ban_10));
        colorBeans.add(new Color_bean("紫色系", R.mipmap.a_yanse_ban_11));

        // List order here must match the index-to-value switches in selectFenlei, selectJijie and
        // selectColor, since a tapped row's position is mapped back through them.
        adapterFenlei.setNewData(fenlei);
        adapterJijie.setNewData(jijie);
        adapterYanse.setNewData(colorBeans);

        // Both extras default to 0 when missing, so a plain launch gets category index 0 and no
        // image picker.
        type = getIntent().getIntExtra("type", 0);
        mPosition = getIntent().getIntExtra("mPosition", 0);
        if (type == 1) {
            openImage();
        } else if (type == 2) {
            // Mode 2 opens the camera for one image. On a result, the first entry's real path
            // feeds both the on-screen preview and the stored compressed copy.
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    String path = result.get(0).getRealPath();

                    // The path is wrapped as a file Uri so that the content resolver can open a
                    // stream for BitmapFactory. A read failure only skips the preview, and the
                    // Base64 copy below is still built.
                    Uri imageUri = Uri.fromFile(new File(result.get(0).getRealPath()));

                    try (InputStream in = mContext.getContentResolver().openInputStream(imageUri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        Glide.with(mContext).load(bitmap).into(binding.ivAdddataImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }




                    File file = new File(path);
                    // The stored image is the quality-10 JPEG as Base64, not the full-size bitmap
                    // shown above; it is null if the file cannot be decoded.
                    imagepath = compressImageToBase64(file,10);

                }

                @Override
                public void onCancel() {
                    // Cancelling the camera closes the screen, because this mode has no image to
                    // work with.
                    finish();
                }
            });
        } else if (type == 3) {
            mType = getIntent().getIntExtra("mType", 0);
            // selectFenlei(mType) must run before showData, because typefenlei is the category
            // passed to the lookup; the loaded record then overwrites it. Both wait until initNew
            // has run.
            mHandler.post(() -> {
                // selectFenlei(mType) sets typefenlei, which showData then passes as the lookup
                // value together with mPosition.
                selectFenlei(mType);
                showData();
            });
        } else if (type == 4) {
            // Mode 4 shows the batch grid flow instead of the single image view.
            openImagepl();
        }
    }

    private void showData() {

        // Asks RoomUtil_chuanda for one Item matching typefenlei and mPosition, and the callback
        // receives that Item.
        RoomUtil_chuanda.getItemsContainingString(mContext, typefenlei, mPosition, new RoomUtil_chuanda.DatabaseCallback<Item>() {
            @Override
            public void onSuccess(@Nullable Item data) {
                // The loaded values overwrite the three selections and the date, so saving right
                // away passes the non-null check and stores the record's own values.
                typefenlei=data.getFenlei();
                imagepath=data.getImagepath();
                typecolor= data.getColor();
                todate=data.getDate();
                typejijie=data.getJijie();

                // All view updates from the lookup result are posted to the main looper.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAdddataFenleitype.setText(typefenlei);
                        binding.tvAdddataJijietype.setText(typejijie);
                        binding.tvAdddataYansetype.setText(typecolor);
                        binding.tvAdddataDate.setText(todate);

                        // Each setText here fires the matching watcher from setData, so the seven
                        // text fields pick up the record's values too, and empty strings become
                        // null.
                        binding.etAdddataBeizhu.setText(data.getBeizhu());
                        binding.etAdddataChicun.setText(data.getChicun());
                        binding.etAdddataBiaoqian.setText(data.getBiaoqian());
                        binding.etAdddataMianliao.setText(data.getMianliao());
                        binding.etAdddataJiage.setText(data.getJiage());
                        // The location field is filled from getTitle and the brand field from
                        // getContent, so those Item properties hold these two texts.
                        binding.etAdddataWeizhi.setText(data.getTitle());
                        binding.etAdddataPinpai.setText(data.getContent());

                        // Turns the stored Base64 string back into a bitmap. A null or undecodable
                        // string gives null, and the image view is then left unchanged.
                        Bitmap bitmap = base64ToBitmap(imagepath);
                        if(bitmap!=null){
                            // The preview is drawn with rounded corners through
                            // GlideRoundTransform with the value 10.
                            Glide.with(Activity_addDate.this)
                                    .load(bitmap)
                                    .transform(new GlideRoundTransform(Activity_addDate.this, 10))
                                    .into(binding.ivAdddataImage);
                        }

                    }
                });
            }

            @Override
            public void onError(@NonNull String errorMessage) {

            }
        });

    }

    private void openImage() {

        // Mode 1 gallery picker: images only, no camera tile, and at most one selection, so the
        // result's first entry is the only one.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Uri imageUri = Uri.fromFile(new File(result.get(0).getRealPath()));

                        try (InputStream in = mContext.getContentResolver().openInputStream(imageUri)) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            // The preview shows the full-resolution bitmap, while imagepath below
                            // holds the compressed copy that is saved.
                            Glide.with(mContext).load(bitmap).into(binding.ivAdddataImage);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        //创建图片路径
                        String path = result.get(0).getRealPath();
                        File file = new File(path);
                        //转换图片
                        imagepath = compressImageToBase64(file,10);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }

    private void openImagepl() {

        // Mode 4 picker allows up to six images, with no camera tile.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setMaxSelectNum(6)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each result replaces the earlier selection. The grid receives the
                        // LocalMedia entries for thumbnails, while imagePaths holds their Base64
                        // strings in the same order.
                        imagePaths = new ArrayList<>();
                        adapterPlimage.setNewData(result);
                        for (LocalMedia localMedia : result) {
                            //创建图片路径
                            String path = localMedia.getRealPath();
                            File file = new File(path);
                            //转换图片
                            imagePaths.add(compressImageToBase64(file,10));
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling shows a toast and then closes the screen, since batch mode
                        // has nothing to save.
                        mHandler.post(() -> {
                            showToast("取消选择");
                        });
                        finish();
                    }
                });
    }

    /**
     * 获取压缩后的图片字符串
     *
     * @param file
     * @param quality
     */
    private String compressImageToBase64(File file, int quality) {
        //创建压缩图片字符串
        try {
            // 读取原图
            Bitmap originalImage = BitmapFactory.decodeFile(file.getAbsolutePath());

            // 按指定质量压缩
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Decodes the whole file and re-encodes it as JPEG at the given quality, from 0 to
            // 100; 10 is used everywhere here. If decodeFile returns null, the call throws
            // NullPointerException, which the catch turns into a null result.
            originalImage.compress(Bitmap.CompressFormat.JPEG, quality, baos); // 可调整质量

            // 转换为Base64
            byte[] compressedBytes = baos.toByteArray();

            // Base64.DEFAULT inserts line breaks in the output, and base64ToBitmap decodes with
            // the same flag, which accepts them.
            return Base64.encodeToString(compressedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String compressImageToBase64(Bitmap originalImage, int quality) {
        //创建压缩图片字符串
        try {
            // 按指定质量压缩
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Same JPEG and Base64 steps as the file version, starting from a bitmap that is
            // already decoded; any exception gives null.
            originalImage.compress(Bitmap.CompressFormat.JPEG, quality, baos); // 可调整质量

            // 转换为Base64
            byte[] compressedBytes = baos.toByteArray();

            return Base64.encodeToString(compressedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void selectFenlei(int position) {
        // Maps a row position to the category text in fenlei order, for example 2 gives "下衣", and
        // updates the label. Positions outside 0 to 6 leave typefenlei and the label unchanged.
        if (position == 0) {
            typefenlei = "未分类";
            binding.tvAdddataFenleitype.setText(typefenlei);
        } else if (position == 1) {
            typefenlei = "上衣";
            binding.tvAdddataFenleitype.setText(typefenlei);
        } else if (position == 2) {
            typefenlei = "下衣";
            binding.tvAdddataFenleitype.setText(typefenlei);
        } else if (position == 3) {
            typefenlei = "鞋子";
            binding.tvAdddataFenleitype.setText(typefenlei);
        } else if (position == 4) {
            typefenlei = "内衣";
            binding.tvAdddataFenleitype.setText(typefenlei);
        } else if (position == 5) {
            typefenlei = "包包";
            binding.tvAdddataFenleitype.setText(typefenlei);
        } else if (position == 6) {
            typefenlei = "首饰";
            binding.tvAdddataFenleitype.setText(typefenlei);
        }
    }

    private void selectColor(int position) {
        // Maps a row position to the colour text in colorBeans order, for example 7 gives "红色系".
        // Positions outside 0 to 9 change nothing.
        if (position == 0) {
            typecolor = "黑色系";
            binding.tvAdddataYansetype.setText(typecolor);
        } else if (position == 1) {
            typecolor = "白色系";
            binding.tvAdddataYansetype.setText(typecolor);
        } else if (position == 2) {
            typecolor = "裸色系";
            binding.tvAdddataYansetype.setText(typecolor);
        } else if (position == 3) {
            typecolor = "灰色系";
            binding.tvAdddataYansetype.setText(typecolor);
        } else if (position == 4) {
            typecolor = "蓝色系";
            binding.tvAdddataYansetype.setText(typecolor);
        } else if (position == 5) {
            typecolor = "棕色系";
            binding.tvAdddataYansetype.setText(typecolor);
        } else if (position == 6) {
            typecolor = "橙色系";
            binding.tvAdddataYansetype.setText(typecolor);
        } else if (position == 7) {
            typecolor = "红色系";
            binding.tvAdddataYansetype.setText(typecolor);
        } else if (position == 8) {
            typecolor = "绿色系";
            binding.tvAdddataYansetype.setText(typecolor);
        } else if (position == 9) {
            typecolor = "紫色系";
            binding.tvAdddataYansetype.setText(typecolor);
        }
    }

    /**
     * Maps a row position to the season text in jijie order; positions outside 0 to 3 leave
     * typejijie unchanged.
     */
    private void selectJijie(int position) {
        if (position == 0) {
            typejijie = "春天";
            binding.tvAdddataJijietype.setText(typejijie);
        } else if (position == 1) {
            typejijie = "夏天";
            binding.tvAdddataJijietype.setText(typejijie);
        } else if (position == 2) {
            typejijie = "秋天";
            binding.tvAdddataJijietype.setText(typejijie);
        } else if (position == 3) {
            typejijie = "冬天";
            binding.tvAdddataJijietype.setText(typejijie);
        }
    }

    private Bitmap base64ToBitmap(String b) {
        try {
            // Any exception, including a null or malformed string, returns null. decodeByteArray
            // also returns null for bytes that are not an image, so callers check for null in both
            // cases.
            byte[] bytes = Base64.decode(b, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 插入多张图片
     *
     * @param imagePaths 图片Base64字符串列表
     */
    private void batchInsertImages(List<String> imagePaths) {
        // One insert runs for each string, and every Item shares the same selections, date and
        // text. Each insert's onSuccess posts its own toast and calls finish, so three images post
        // three success toasts.
        for (String imagePath : imagePaths) {
            Item item = new Item(0, imagePath, typefenlei, typecolor, typejijie, todate, weizhi, pinpai, jiage, mianliao, mChicun, mBiaoqian, mBeizhu);
            RoomUtil_chuanda.insertItem(mContext, item, new RoomUtil_chuanda.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(@Nullable Void data) {
                    mHandler.post(() -> {
                        showToast("图片保存成功");
                    });
                    finish();
                }

                @Override
                public void onError(@NonNull String errorMessage) {
                    // A failed insert posts a toast with the error message for that image only;
                    // the other inserts still run.
                    mHandler.post(() -> {
                        showToast("图片保存失败: " + errorMessage);
                    });
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the information-flow ad loaded in initView after the base class has handled its
        // own teardown.
        AdUtils.getInstance().destroyInformationFlowAd();
    }

}
