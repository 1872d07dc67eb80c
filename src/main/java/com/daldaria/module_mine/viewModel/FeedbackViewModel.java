/*
 * Backs a feedback form with a text description and a grid of up to eight pictures, uploading each
 * picked image and then submitting the description with the strings the uploads returned.
 * uploadPic chooses a local path from the LocalMedia and uploads that file once, caching the
 * result by path in uploadedUrls. It hands the returned string to addPicItem, which keeps picItems
 * and uploadedPaths in step, with an add tile last while fewer than eight pictures are held.
 * setData resets both lists and places the add tile. submitCommand joins uploadedPaths with ";;",
 * and feebackSubmit strips the trailing separator, sends the request and closes the screen on
 * success.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.luck.picture.lib.entity.LocalMedia;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.FeedbackRequest;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.DensityUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.PhoneUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import unnamed.AppContext;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BindingAction;
import unnamed.SingleLiveEvent;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.MineApiManager;
import unnamed.FamilyApi;
import unnamed.FeedbackViewModel2;
import unnamed.TokenStore;

public class FeedbackViewModel extends BaseViewModel<MineApiManager> {

    /**
     * Set only by the constructor; the submitted request carries no phone.
     */
    public ObservableField<String> phone = new ObservableField<>();

    public ObservableField<String> content = new ObservableField<>();

    /**
     * Counter text kept as "<length>/100" by contentChangeCommand.
     */
    public ObservableField<String> contentCount = new ObservableField<>("0/100");

    /**
     * Picture tiles in the order they were added, followed by one add tile while fewer than eight
     * pictures are held.
     */
    public ObservableList<FeedbackViewModel2> picItems = new ObservableArrayList<>();

    /**
     * Each grid item is bound to item_feedback_pic through the viewModel variable.
     */
    public ItemBinding<FeedbackViewModel2> picItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_feedback_pic);

    /**
     * Grid spacing of 10dp, converted to pixels once when the ViewModel is built.
     */
    public ObservableInt picSpacing = new ObservableInt(DensityUtils.dp2px(10.0F));

    public ObservableInt transparentColor = new ObservableInt(AppContext.getContext().getResources().getColor(R.color.transparent));

    /**
     * Maps a local file path to the first string its upload returned, so picking the same file
     * again reuses that string without a second upload. Nothing in this class removes entries, and
     * setData leaves it untouched.
     */
    HashMap<String, String> uploadedUrls = new HashMap<>();

    /**
     * Holds the strings returned by uploads, not local paths, one per picture tile and in tile
     * order. Its size, not picItems', drives the eight-picture limit and the return of the add
     * tile.
     */
    public ObservableArrayList<String> uploadedPaths = new ObservableArrayList<>();

    /**
     * Events the view observes; addPicEvent asks it to let the user pick a picture.
     */
    public PicEvents picEvents = new PicEvents();

    public BindingCommand<String> contentChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // The new text is stored even when empty, so submitCommand sees the latest value.
            content.set(s);
            // Empty or null text resets the counter. Otherwise, for example, "hello" gives
            // "5/100"; the count is not capped here.
            if (!TextUtils.isEmpty(s)) {
                contentCount.set(s.length() + "/100");
            } else {
                contentCount.set("0/100");
            }
        }
    });

    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null or empty description stops the submit with a toast; pictures are optional.
            if (TextUtils.isEmpty(content.get())) {
                ToastUtils.failToastShort("问题描述不能为空");
                return;
            }
            //转换图片集合
            StringBuilder sb = new StringBuilder();
            if (uploadedPaths != null && uploadedPaths.size() > 0) {
                for (int i = 0; i < uploadedPaths.size(); i++) {
                    // Every entry gets a trailing ";;", so [a, b] builds "a;;b;;"; feebackSubmit
                    // removes the last separator.
                    sb.append(uploadedPaths.get(i) + ";;");
                }
            }
            String urlStr = sb.toString();
            feebackSubmit(urlStr);
        }
    });

    /**
     * The repository is a MineApiManager built over the FamilyApi service from ApiClient.
     */
    public FeedbackViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
        UserInfoResponse userInfo = TokenStore.getUserInfo();
        if (userInfo != null) {
            // Shows the value PhoneUtils.phoneEncrypt returns for the stored mobile; with no
            // stored user info the field stays unset.
            phone.set(PhoneUtils.phoneEncrypt(userInfo.getMobile()));
        }
    }

    @SuppressLint("CheckResult")
    private void feebackSubmit(String pics) {
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        // Drops the final ";;": "a;;b;;" becomes "a;;b", and a single "x;;" (length 3) becomes
        // "x". With no pictures the string is empty and pics is left unset on the request.
        if (!TextUtils.isEmpty(pics) && pics.length() >= 3) {
            feedbackRequest.setPics(pics.substring(0, pics.length() - 2));
        }
        feedbackRequest.setContent(content.get());
        // On success the user sees a toast and the screen finishes; on failure only the error
        // message is shown and the form stays as it was.
        model.feedbackSubmit(feedbackRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {

                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.successToastShort("反馈提交成功!");
                        finish();
                    }
                });
    }

    public class PicEvents {
        public SingleLiveEvent<Boolean> addPicEvent = new SingleLiveEvent<>();
    }

    /**
     * Prefers the compressed file, then the AndroidQToPath copy, then the real path, taking the
     * first non-empty one; returns null when all three are empty, and uploadPic then does nothing.
     */
    private String getSelectPath(LocalMedia media) {
        //优先使用压缩
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        } else if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return null;
    }

    public void deletePic(FeedbackViewModel2 item) {
        // The tile's picUrl holds the same string that was added to uploadedPaths, so the matching
        // entry is removed by value.
        String path = item.picUrl.get();
        uploadedPaths.remove(path);
        picItems.remove(item);
        // Going from 8 pictures, where the add tile had been replaced, down to 7 appends the add
        // tile again; at any lower count the tile is still present.
        if (uploadedPaths.size() == 7) {
            FeedbackViewModel2 itemModeL = new FeedbackViewModel2(this, null, 2);
            picItems.add(itemModeL);
        }
    }

    public void picItemClick(int position) {
        // Only a value of 2 fires addPicEvent; 2 is also the third constructor argument given to
        // every add tile in this class.
        if (position == 2) {
            //添加图片
            picEvents.addPicEvent.setValue(true);
        }
    }

    public void setData() {
        // Clears the tiles and the upload strings but not uploadedUrls, so files uploaded earlier
        // are still reused.
        picItems.clear();
        uploadedPaths.clear();
        FeedbackViewModel2 itemModeL = new FeedbackViewModel2(this, null, 2);
        picItems.add(itemModeL);
    }

    /**
     * Adds a picture to the grid and to uploadedPaths, keeping the add tile last. The 8th picture
     * takes the add tile's place; with 8 pictures already shown nothing is added.
     */
    private void addPicItem(String url) {
        if (uploadedPaths.size() >= 8) {
            return;
        }
        FeedbackViewModel2 itemModeL = new FeedbackViewModel2(this, url, 1);
        if (uploadedPaths.size() == 7) {
            picItems.set(picItems.size() - 1, itemModeL);
        } else {
            picItems.add(picItems.size() - 1, itemModeL);
        }
        uploadedPaths.add(url);
    }

    @SuppressLint("CheckResult")
    public void uploadPic(LocalMedia media) {
        String path = getSelectPath(media);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // addPicItem indexes at picItems.size() - 1, which would be -1 on an empty list; adding
        // the add tile first keeps that index valid.
        if (picItems.size() == 0) {
            FeedbackViewModel2 itemModeL = new FeedbackViewModel2(this, null, 2);
            picItems.add(itemModeL);
        }
        // A cached path skips the upload; picking the same file twice this way adds a second tile
        // with the same string.
        if (!TextUtils.isEmpty(uploadedUrls.get(path))) {
            addPicItem(uploadedUrls.get(path));
        } else {
            File file = new File(path);
            RequestBody requestFile2 = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("attach", file.getName(), requestFile2);
            model.uploadPic(body)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<List<String>>(true) {

                        @Override
                        public void printError(String msg) {
                            ToastUtils.failToastShort(msg);
                        }

                        @Override
                        public void onResult(List<String> result) {
                            // An empty or null result list adds no tile and leaves the cache
                            // unchanged.
                            if (result != null && result.size() > 0) {
                                uploadedUrls.put(path, result.get(0));
                                // With 7 pictures the new one replaces the add tile, leaving 8
                                // entries with no add tile.
                                addPicItem(result.get(0));
                            }
                        }
                    });
        }
    }
}
