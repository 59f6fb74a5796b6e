/*
 * Queues gift banner items by priority and shows them one at a time inside a draggable VDHLayout
 * placed 65dp below the top. add sorts an item into mDialogList and, when the queue was empty and
 * nothing is showing, calls showNext. showNext polls the head and, for a GiftBanner, inflates a
 * banner, slides it in and sets isShowing. Each banner loads the sender and receiver avatars plus
 * the gift picture, plays an SVGA animation with those bitmaps swapped in, then scrolls its text.
 * A per-banner timer or an SVGA parse error calls removeView, which takes the oldest banner down
 * and calls showNext again. All subscriptions share one CompositeDisposable that is disposed on
 * detach.
 */
package com.zalronia.doudou.business.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zalronia.doudou.R;
import com.zalronia.doudou.base.util.ImageLoadUtil;
import com.zalronia.doudou.business.util.BitmapUtils;
import com.zalronia.doudou.databinding.DialogGiftAllServiceLevelOneBinding;
import com.zalronia.doudou.room.utils.SvgaParserUtil;
import com.zalronia.doudou.room.view.message.custom.attachment.GiftBannerAttachment;
import com.zalronia.doudou.room.view.message.custom.bean.GiftBanner;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 礼物横幅通知的排队与动画播放处理
 */
public class RoomNotificationView extends FrameLayout {
    /**
     * Holds every image load, SVGA parse and timer started here, so disposing it cancels them
     * together.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Pending items as (priority, item) pairs; add keeps them in ascending priority order, so the
     * poll in showNext takes the lowest priority value first.
     */
    private LinkedList<Pair<Integer, Object>> mDialogList = new LinkedList<>();
    /**
     * Parent of the banner views; removeView always acts on its child at index 0.
     */
    private VDHLayout mVDHLayout;
    /**
     * True from addView until removeView takes the banner down; while it is true, add does not
     * start showNext, so new items wait in the queue.
     */
    private boolean isShowing = false;
    public static final int DURATION_DEFAULT = 7;

    public RoomNotificationView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomNotificationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomNotificationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoomNotificationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // With attrs null the VDHLayout reads no XML attributes; -1 and -2 are MATCH_PARENT width
        // and WRAP_CONTENT height.
        mVDHLayout = new VDHLayout(getContext(), null);
        LayoutParams layoutParams = new LayoutParams(-1, -2);
        layoutParamsInit(layoutParams);
        addView(mVDHLayout, layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Emptying the queue keeps anything from being shown after detach.
        if (mDialogList != null)
            mDialogList.clear();
        if (mCompositeDisposable != null) {
            // Cancels pending downloads, parses and timers so none of them touches these views
            // afterwards; a disposed CompositeDisposable also disposes anything added to it later.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void openLoadSvga(SVGAImageView svgaImageView, String svgaUrl, ScrollTextView textView, String imageUrl) {
        Disposable subscribe = BitmapUtils.getBitMapByUrl(getContext(), imageUrl, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    openPlaySvga(svgaImageView, svgaUrl, bitmap, textView);
                });
        if (mCompositeDisposable != null)
            mCompositeDisposable.add(subscribe);
    }

    private void openPlaySvga(SVGAImageView svgaImageView, String url, Bitmap bitmap, ScrollTextView textView) {
        if (mCompositeDisposable == null)
            return;
        final Disposable subscribe = SvgaParserUtil.decodeFromURL(url)
                .doOnError(throwable -> {
                    svgaImageView.clearAnimation();
                    removeView(false, svgaImageView);
                })
                .subscribe(videoItem -> {
                    SVGADrawable drawable = fillHead(videoItem, bitmap);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setClearsAfterStop(true);
                    svgaImageView.startAnimation();
                    textView.setVisibility(VISIBLE);
                    if (mCompositeDisposable != null)
                        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    textView.scrollText();
                                })
                        );
                }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    private SVGADrawable fillHead(SVGAVideoEntity videoItem, Bitmap bitmap) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap, "avatar_1");
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    private void loadNotAvatarSvga(SVGAImageView svgaImageView, String url, ScrollTextView textView) {
        Disposable subscribe = SvgaParserUtil.decodeFromURL(url)
                .doOnError(throwable -> {
                    svgaImageView.clearAnimation();
                    removeView(false, svgaImageView);
                })
                .subscribe(videoItem -> {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setClearsAfterStop(true);
                    svgaImageView.startAnimation();
                    showTextView(textView);
                }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    private void showTextView(ScrollTextView textView) {
        textView.setVisibility(VISIBLE);
        if (mCompositeDisposable != null)
            mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        textView.scrollText();
                    }));
    }

    /**
     * Banners missing an animation URL or either user avatar are dropped without being shown.
     * showNext then moves on to the next queued item.
     */
    public void addGiftDialogToQueue(GiftBanner banner) {
        if (banner == null)
            return;
        String svgaPath = banner.getGift().getAnimationUrl();
        String fromHead = banner.getSendGiftUser().getAvatar();
        String toHead = banner.getReceiveGiftUser().getAvatar();
        if (TextUtils.isEmpty(svgaPath) || TextUtils.isEmpty(fromHead) || TextUtils.isEmpty(toHead))
            return;
        // Puts the banner on screen at once, without going through mDialogList; addView sets
        // isShowing, which stops the recursion in showNext.
        View giftRoot = getGiftBinding(banner, svgaPath).getRoot();
        addView(giftRoot, true);
    }

    private DialogGiftAllServiceLevelOneBinding getGiftBinding(GiftBanner banner, String svgaPath) {
        // The parent is passed only for layout params (attachToParent is false);
        // addGiftDialogToQueue attaches the root to mVDHLayout afterwards.
        DialogGiftAllServiceLevelOneBinding binding = DialogGiftAllServiceLevelOneBinding.inflate(LayoutInflater.from(getContext()), this, false);
        // Starts the asynchronous bitmap loading and SVGA playback before the view is attached.
        // The animation URL is the access URL joined to svgaPath with a slash. isBlingGift is
        // false here, so three bitmaps are loaded.
        loadSvga(ImageLoadUtil.INSTANCE.getACCESS_URL() + "/" + svgaPath, banner, binding.svgGiftBanner, binding.tvContent, false);
        int duration = banner.getDuration();
        int textScrollTime = banner.getTextScrollTime();
        binding.tvContent.setScrollSpeed(textScrollTime);
        String sendName = banner.getSendGiftUser().getNick();
        String rcvName = banner.getReceiveGiftUser().getNick();
        Pair<String, Object> colorPair = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        List<Pair<String, Pair<String, Object>>> spanList = new ArrayList<>();
        // The message text is built from the sender nick, the banner title, and the recipient nick
        // (or 全麦 when the banner is for the whole mic), followed by the banner's text content.
        String all = "劲爆！" + sendName + " 在 " + banner.getTitle() + " 送给 " + (banner.isWholeMic() ? "全麦" : rcvName) + banner.getTextContent() + "，老板大气，快来围观~";
        // Each of the three inserted names is paired with the same white "text_color" style.
        Pair<String, Pair<String, Object>> span0 = Pair.create(sendName, colorPair);
        Pair<String, Pair<String, Object>> span1 = Pair.create(banner.getTitle(), colorPair);
        Pair<String, Pair<String, Object>> span2 = Pair.create(banner.isWholeMic() ? "全麦" : rcvName, colorPair);
        spanList.add(span0);
        spanList.add(span1);
        spanList.add(span2);
        binding.tvContent.setRichText(all, spanList);
        // Setting a listener makes the root clickable, so taps on the banner are consumed there
        // rather than reaching views behind it.
        binding.getRoot().setOnClickListener(v -> {
        });
        // timer emits a single 0 after duration seconds and then completes. onNext only logs, and
        // the completion slides the banner out through removeView(true, ...). With a duration of
        // 7, the banner leaves about 7 seconds after it was built.
        Disposable timerDisposable = Observable.timer(duration, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Log.e("test", "值：" + aLong);
                }, Throwable::printStackTrace, () -> {
                    removeView(true, binding.svgGiftBanner);
                });
        // Kept on the root so that removeView can dispose this timer when the banner is taken down
        // early, for example after an SVGA parse error; otherwise its completion would later
        // remove whichever banner was then at index 0.
        binding.getRoot().setTag(timerDisposable);
        if (mCompositeDisposable != null)
            mCompositeDisposable.add(timerDisposable);
        return binding;
    }

    private void layoutParamsInit(LayoutParams layoutParams) {
        // 65dp is converted to pixels for the current screen density.
        layoutParams.topMargin = SizeUtils.dp2px(65);
        layoutParams.gravity = Gravity.TOP;
    }

    public void loadBlindSvga(String url, String imageUrlStart, String imageUrlEnd, SVGAImageView svgaImageView) {
        // zip emits only after both bitmaps load and keeps their order, start first and end
        // second, which replaceBlindEffect relies on when it reads indices 0 and 1.
        final Disposable subscribe = Single.zip(BitmapUtils.getBitMapByUrl(getContext(), imageUrlStart, true),
                BitmapUtils.getBitMapByUrl(getContext(), imageUrlEnd, true),
                (bitmap1, bitmap2) -> {
                    List<Bitmap> list = new ArrayList<>(2);
                    list.add(bitmap1);
                    list.add(bitmap2);
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Runs on the main thread because observeOn moved delivery there, after the
                    // downloads ran on the io scheduler.
                    playBlindSvga(svgaImageView, url, list);
                });
        if (mCompositeDisposable != null)
            mCompositeDisposable.add(subscribe);
    }

    private void playBlindSvga(SVGAImageView svgaImageView, String url, List<Bitmap> list) {
        if (mCompositeDisposable == null) return;
        final Disposable subscribe = SvgaParserUtil.decodeFromURL(url)
                .doOnError(throwable -> {
                    svgaImageView.clearAnimation();
                    removeView(false, svgaImageView);
                })
                .subscribe(videoItem -> {
                    SVGADrawable drawable = replaceBlindEffect(videoItem, list);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setClearsAfterStop(true);
                    svgaImageView.startAnimation();
                }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    private SVGADrawable replaceBlindEffect(SVGAVideoEntity videoItem, List<Bitmap> individualBitmap) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // Index 0 fills the avatar_mask1 image slot of the animation, and index 1 fills
        // avatar_mask2.
        dynamicEntity.setDynamicImage(individualBitmap.get(0), "avatar_mask1");
        dynamicEntity.setDynamicImage(individualBitmap.get(1), "avatar_mask2");
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    private void loadSvga(String svgaName, GiftBanner banner, SVGAImageView svgaImageView, ScrollTextView textView, boolean isBlingGift) {
        // The bitmap order is sender avatar, receiver avatar, then gift picture; replaceEffect
        // assigns image slots by these indices.
        Single<Bitmap> single1 = BitmapUtils.getBitMapByUrl(getContext(), banner.getSendGiftUser().getAvatar(), true);
        Single<Bitmap> single2 = BitmapUtils.getBitMapByUrl(getContext(), banner.getReceiveGiftUser().getAvatar(), true);
        // With isBlingGift true only the two avatars are zipped; otherwise the gift picture is
        // added as a third. Either way zip emits once, after every source has emitted.
        final Disposable subscribe = (isBlingGift ? Single.zip(single1, single2,
                (bitmap1, bitmap2) -> {
                    List<Bitmap> list = new ArrayList<>(3);
                    list.add(bitmap1);
                    list.add(bitmap2);
                    return list;
                }) : Single.zip(single1, single2, BitmapUtils.getBitMapByUrl(getContext(), banner.getGift().getPicUrl(), false),
                (bitmap1, bitmap2, bitmap3) -> {
                    List<Bitmap> list = new ArrayList<>(3);
                    list.add(bitmap1);
                    list.add(bitmap2);
                    list.add(bitmap3);
                    return list;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    playSvga(svgaImageView, svgaName, list, textView, isBlingGift);
                });
        if (mCompositeDisposable != null)
            mCompositeDisposable.add(subscribe);
    }

    private void playSvga(SVGAImageView svgaImageView, String url, List<Bitmap> list, ScrollTextView textView, boolean isBlingGift) {
        if (mCompositeDisposable == null) return;
        final Disposable subscribe = SvgaParserUtil.decodeFromURL(url)
                .doOnError(throwable -> {
                    svgaImageView.clearAnimation();
                    removeView(false, svgaImageView);
                })
                .subscribe(videoItem -> {
                    SVGADrawable drawable = replaceEffect(videoItem, list, isBlingGift);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setClearsAfterStop(true);
                    svgaImageView.startAnimation();
                    // The text appears together with the animation and starts scrolling one second
                    // later, on the main thread.
                    textView.setVisibility(VISIBLE);
                    if (mCompositeDisposable != null)
                        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    textView.scrollText();
                                })
                        );
                }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    private SVGADrawable replaceEffect(SVGAVideoEntity videoItem, List<Bitmap> individualBitmap, boolean isBlingGift) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // The slot keys depend on the mode: avatar1 and avatar2 for bling gifts, avatar_mask1,
        // avatar_mask2 and gift_box otherwise. The list must therefore hold two or three bitmaps
        // to match.
        if (isBlingGift) {
            dynamicEntity.setDynamicImage(individualBitmap.get(0), "avatar1");
            dynamicEntity.setDynamicImage(individualBitmap.get(1), "avatar2");
        } else {
            dynamicEntity.setDynamicImage(individualBitmap.get(0), "avatar_mask1");
            dynamicEntity.setDynamicImage(individualBitmap.get(1), "avatar_mask2");
            dynamicEntity.setDynamicImage(individualBitmap.get(2), "gift_box");
        }
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    public void removeView(boolean isAnimation, SVGAImageView svgaImageView) {
        // Returns at once when no banner is attached; otherwise it takes down child 0, the oldest
        // banner, and then calls showNext.
        if (mVDHLayout.getChildCount() == 0)
            return;
        final View removeView = mVDHLayout.getChildAt(0);
        Disposable disposable = null;
        // The tag is the display timer from getGiftBinding; disposing it keeps that timer from
        // calling removeView again once this view is already leaving.
        if (removeView.getTag() instanceof Disposable)
            disposable = (Disposable) removeView.getTag();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // A disabled view no longer delivers clicks to its listener while it leaves.
        removeView.setEnabled(false);
        if (isAnimation) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_left_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Posted so the child is removed after the animation-end callback returns,
                    // rather than inside the drawing pass that finished the animation.
                    post(() -> {
                        isShowing = false;
                        mVDHLayout.removeView(removeView);
                        showNext();
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            removeView.startAnimation(animation);
        } else {
            // Immediate path, taken by the SVGA error handlers.
            isShowing = false;
            mVDHLayout.removeView(removeView);
            showNext();
        }
    }

    private void addView(View view, boolean isAnimation) {
        mVDHLayout.addView(view);
        if (isAnimation) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_right_in);
            view.startAnimation(animation);
        }
        // Set after attaching so that the recursion in showNext stops once a banner is up, and so
        // that add leaves new items queued.
        isShowing = true;
    }

    private void showNext() {
        // poll returns null on an empty queue, which ends the chain.
        final Pair<Integer, Object> pair = mDialogList.poll();
        if (pair != null && mCompositeDisposable != null) {
            final Object o = pair.second;
            // Chat room messages are only inspected and logged; nothing is shown for them, so
            // isShowing stays false and the recursion below moves on.
            if (o instanceof ChatRoomMessage) {
                ChatRoomMessage message = (ChatRoomMessage) o;
                MsgAttachment messageAttachment = message.getAttachment();
                if (messageAttachment instanceof GiftBannerAttachment) {
                    GiftBannerAttachment giftBannerAttachment = (GiftBannerAttachment) messageAttachment;
                    Log.e("test", "giftBannerAttachment " + giftBannerAttachment);
                }
            } else if (o instanceof GiftBanner) {
                addGiftDialogToQueue((GiftBanner) o);
            }
            // Recurses when the polled item put nothing on screen, such as a banner missing its
            // animation URL. Items are skipped this way until one shows or the queue is empty.
            if (!isShowing)
                showNext();
        }
    }

    public void add(Object object, int pro) {
        // Captured before insertion, because the list is never empty afterwards.
        boolean isEmpty = mDialogList.isEmpty();
        Pair<Integer, Object> pair = Pair.create(pro, object);
        if (mDialogList.isEmpty()) {
            mDialogList.addFirst(pair);
        } else {
            // Fast path: a priority equal to the tail's goes last, which keeps arrival order among
            // equal values.
            if (pro == mDialogList.getLast().first) {
                mDialogList.addLast(pair);
            } else {
                // Finds the first entry with a larger priority; the new pair goes before it and
                // after any equal ones. With [1,3], adding 2 gives index 1 and [1,2,3]; adding 0
                // gives index 0; adding 5 gives index 2, the end.
                int index = 0;
                while (index < mDialogList.size()) {
                    if (pro < mDialogList.get(index).first) {
                        break;
                    }
                    index++;
                }
                if (index == 0) {
                    mDialogList.addFirst(pair);
                } else if (index == mDialogList.size()) {
                    mDialogList.addLast(pair);
                } else {
                    mDialogList.add(index, pair);
                }
            }
        }
        // Starts display only when the queue was empty and nothing is showing; otherwise the item
        // waits until removeView calls showNext.
        if (isEmpty && !isShowing) {
            showNext();
        }
    }
}
