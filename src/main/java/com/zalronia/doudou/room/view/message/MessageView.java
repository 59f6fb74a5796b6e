/*
 * Shows a room's chat messages as a scrolling list inside a frame layout, with an optional
 * gift-hint strip above the list and a "new messages" tip at its bottom-left corner. When
 * attached, it copies the messages already held by RoomMessageManager into its own list and
 * subscribes to that manager's message stream. Custom messages that have an attachment are
 * inserted at once; every other message goes to BufferMsgManager, which was given
 * showTipsOrScrollToBottom as its callback. Auto-scroll turns off when the user touches the list,
 * and turns back on when scrolling stops at the last item, which is also when old messages are
 * trimmed. MessageAdapter turns each message type into styled text through SpannableBuilder, which
 * places image spans and click spans.
 */
package com.zalronia.doudou.room.view.message;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LruCache;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.zalronia.doudou.R;
import com.zalronia.doudou.base.event.RxBus;
import com.zalronia.doudou.base.util.ImageLoadUtil;
import com.zalronia.doudou.base.util.JavaUtil;
import com.zalronia.doudou.base.util.RegexUtil;
import com.zalronia.doudou.base.weight.DividerItemDecoration;
import com.zalronia.doudou.login.provider.LoginModuleProvider;
import com.zalronia.doudou.room.bean.RoomMemberGet;
import com.zalronia.doudou.room.event.RoomAitEvent;
import com.zalronia.doudou.room.event.ShowUserInfoDialog;
import com.zalronia.doudou.room.manager.RoomManager;
import com.zalronia.doudou.room.manager.RoomMessageManager;
import com.zalronia.doudou.room.utils.NobleUtil;
import com.zalronia.doudou.room.view.giftpanel.GiftModel;
import com.zalronia.doudou.room.view.message.buffer.BufferMsgManager;
import com.zalronia.doudou.room.view.message.custom.NewAttachment;
import com.zalronia.doudou.room.view.message.custom.attachment.DrawMsgAttachment;
import com.zalronia.doudou.room.view.message.custom.attachment.GiftReceiverAttachment;
import com.zalronia.doudou.room.view.message.custom.attachment.RoomPublicScreenAttachment;
import com.zalronia.doudou.room.view.message.custom.attachment.SystemMsgAttachment;
import com.zalronia.doudou.room.view.message.custom.bean.GiftReceiverMessage;
import com.zalronia.doudou.room.view.message.custom.bean.PublicMsgGift;
import com.zalronia.doudou.room.view.message.custom.bean.PublicMsgUser;
import com.zalronia.doudou.room.view.message.custom.bean.PushPrizeMessage;
import com.zalronia.doudou.room.view.message.custom.bean.RoomPublicScreen;
import com.zalronia.doudou.room.view.message.gifthint.GiftHintEvent;
import com.zalronia.doudou.room.view.message.span.AutoWidthImageSpan;
import com.zalronia.doudou.room.view.message.span.CustomAutoWidthImageSpan;
import com.zalronia.doudou.room.view.message.span.CustomImageSpan;
import com.zalronia.doudou.base.weight.OriginalDrawStatusClickSpan;
import com.zalronia.doudou.room.widget.FadingEdgeTopRecyclerView;
import com.zalronia.doudou.room.widget.RecyclerViewNoBugLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The view holds one list, chatRoomMessages, and shares it by reference with the adapter. Every
 * insert into it or removal from it must therefore be followed by the matching adapter notify call
 * on the main thread.
 */
public class MessageView extends FrameLayout {
    private static final String TAG = "MessageView";

    //列表渐隐边缘的长度
    private static final int RV_EDGE_LENGTH = 100;
    /**
     * Read only by keepSizeUnderLimit, which removes a quarter of the list once it grows past this
     * count. For example, 301 messages lose 301 / 4 = 75, which leaves 226.
     */
    private static final int MAX_MESSAGE_SIZE = 300; // 超过该数量时删除旧消息

    /**
     * Read by showTipsOrScrollToBottom. While the user has scrolled away and the adapter holds
     * more than this many items, the list is still scrolled to the end. Reaching the end lets the
     * idle scroll listener run keepSizeUnderLimit, so trimming still happens while the user is
     * reading older rows.
     */
    private static final int BLOCK_MAX_MESSAGE_SIZE = 450; // 未自动滚动时，超过该数量也滚动到底部

    private static Drawable PLACE_HOLD_DRAWABLE = new ColorDrawable(Color.TRANSPARENT);
    /**
     * Generated once when the class loads, so every MessageView gives the same id to the
     * RecyclerView that init creates.
     */
    public static final int MESSAGE_RECYCLEVIEW_ID = View.generateViewId();

    /**
     * Subscription to the manager's message stream. It is created in onAttachedToWindow and
     * disposed in onDetachedFromWindow, so each attach makes a new one.
     */
    private Disposable disposable;

    private MessageAdapter mMessageAdapter;

    private FadingEdgeTopRecyclerView messageListView;

    private Context context;

    /**
     * Backing list of the adapter: init passes this same object to setData. The oldest message is
     * at index 0 and new ones are appended at the end, which the trimming and scrolling code rely
     * on.
     */
    private LinkedList<ChatRoomMessage> chatRoomMessages = new LinkedList<>();

    /**
     * Default row background. It can be replaced through styleable index 0, and convert and
     * dealChatRoomMessage set it again on every bind, so reused rows lose any earlier background.
     */
    private int itemBackgroundResource = R.drawable.shape_room_message_bg;  //默认显示background

    /**
     * Row background used only for notification messages. It can be replaced through styleable
     * index 1.
     */
    private int itemBackgroundResourceAlpha = R.drawable.shape_room_message_bg_alpha;  //默认显示background

    /**
     * Row spacing in dp, converted to px and passed to MsgViewItemDecoration. It can be replaced
     * through styleable index 2.
     */
    private int itemOffset = 5;

    /**
     * ARGB colours for the text spans. roomTipColor marks nicknames and tip text, green marks gift
     * names and values, and whiteColor marks the joining words.
     */
    private final int roomTipColor = 0xFFFFF580;
    private final int textColor = 0x80FFFFFF;
    private final int giftTextColor = 0xFF62D9C2;
    private final int actionColor = 0xFFFF5C9D;
    private final int themeColor = 0xFFFF5C9D;
    private final int whiteColor = 0xFFFFFFFF;
    private final int green = 0xFF62D9C2;
    private final int pink = 0xFFFF5C9D;


    private int newUserIconOffSet = 5;

    private LruCache<Integer, SVGADrawable> mFaceLruCache = new LruCache<Integer, SVGADrawable>(200);
    private androidx.collection.LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache = new androidx.collection.LruCache<>(20);

    /**
     * True while the list should follow new messages. A touch down or drag clears it; clicking the
     * bottom tip, or scrolling stopping at the last item, sets it again. It is volatile because it
     * is written from listeners and read when messages arrive.
     */
    private volatile boolean needAutoScroll = true;

    private volatile boolean scrollingToBottom;

    private RecyclerViewNoBugLinearLayoutManager layoutManager;

    private TextView tvBottomTip;

    private OnClick onClick;

    /**
     * Created in init with the adapter and showTipsOrScrollToBottom, and released in
     * onDetachedFromWindow.
     */
    private BufferMsgManager bufferMsgManager;

    /**
     * Whether gift hints are shown. It comes from styleable index 5, and setGiftHintText does
     * nothing while it is false.
     */
    private boolean mShowGiftHint = true;

    /**
     * Created lazily by createTextView; it stays null until setShowGiftHint(true) runs.
     */
    private TextView mGiftHintTextView;

    private TextView gameRoomTextView;

    /**
     * Time the last hint was shown. setGiftHintText uses it to keep each hint on screen for at
     * least one second.
     */
    private long mLastUpdateGiftHintTimestamp;
    /**
     * Queue of hints waiting to be shown. It is created only in setShowGiftHint, at the same time
     * as the hint text view, so it is never used while that view is null.
     */
    private LinkedList<CharSequence> mGiftHintList;

    /**
     * Takes the next queued hint, shows it, stamps the time and posts itself again one second
     * later, so queued hints appear one per second. When the queue is empty, poll returns null and
     * the chain stops; setGiftHintText starts it again when it offers to an empty queue.
     */
    private final Runnable mGiftHintRunnable = new Runnable() {
        @Override
        public void run() {
            if (mGiftHintTextView == null) return;
            CharSequence event = mGiftHintList.poll();
            if (event == null) return;
            mGiftHintTextView.setText(event);
            mLastUpdateGiftHintTimestamp = System.currentTimeMillis();
            mGiftHintTextView.postDelayed(this, 1000);
        }
    };

    /**
     * Holds the gift-hint event subscription and is disposed on detach.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Pixel sizes worked out once in init: level icons are 32×16 dp and gift icons are 13×13 dp.
     */
    private int expLevelWidth;

    private int expLevelHeight;

    private int roomRankLevelHeight;

    private int giftLength;

    /**
     * The listener is used for gift-hint taps and for taps on notification rows.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Stops keepSizeUnderLimit from starting a second trim before the first one has notified the
     * adapter.
     */
    private boolean isDeletingMessages;

    /**
     * Read from styleable index 3; init uses it to choose wrap_content or match_parent for the
     * list.
     */
    private boolean isViewWrapContent;

    /**
     * Read from styleable index 4 in px; init applies it as the list's right margin.
     */
    private float listRightMargin;


    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In the layout editor this only adds a labelled placeholder. At runtime it reads the styled
     * attributes first and then calls init, because init builds the list from those fields.
     */
    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            setBackgroundColor(getResources().getColor(R.color.yellow33));
            TextView textView = new TextView(getContext());
            textView.setText("MessageView");
            textView.setTextColor(getResources().getColor(R.color.red));
            textView.setTextSize(18);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);

            addView(textView);
        } else {
            newUserIconOffSet = SizeUtils.dp2px(2);

            if (attrs != null) {
                // Attributes are read by fixed index, so each index has to match the position of
                // the attribute inside R.styleable.MessageView.
                TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MessageView);
                mShowGiftHint = ta.getBoolean(5, mShowGiftHint);
                isViewWrapContent = ta.getBoolean(3, false);
                listRightMargin = ta.getDimension(4, SizeUtils.dp2px(0));
                itemBackgroundResource = ta.getResourceId(0, R.drawable.shape_room_message_bg);
                itemBackgroundResourceAlpha = ta.getResourceId(1, R.drawable.shape_room_message_bg_alpha);
                itemOffset = ta.getInteger(2, 5);
                // The TypedArray goes back to the pool here and must not be read after this line.
                ta.recycle();
            }
            init(context);
        }
    }


    /**
     * Copies the manager's messages only when the local list does not already contain all of them,
     * so attaching again after a detach does not duplicate rows the list still holds.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        List<ChatRoomMessage> chatRoomMessages = RoomMessageManager.INSTANCE.getChatRoomMessages();
        if (!chatRoomMessages.isEmpty()) {
            if (!this.chatRoomMessages.containsAll(chatRoomMessages)) {     //不包含的时候才添加
                this.chatRoomMessages.addAll(chatRoomMessages);
            }
        }

        // Items from the stream that are ChatRoomMessage are added as new messages; any other item
        // clears the list.
        disposable = RoomMessageManager.INSTANCE.getChatRoomMessageFlowable().subscribe(chatRoomMessage -> {
            if (chatRoomMessage instanceof ChatRoomMessage)
                onCurrentRoomReceiveNewMsg((ChatRoomMessage) chatRoomMessage);
            else {
                clear();
            }
        });
        // scrollToBottom posts its work, so the jump runs after the list has laid out the merged
        // messages.
        scrollToBottom();
    }

    /**
     * Steps on detach: stop the stream subscription, release the buffer, remove any pending
     * gift-hint runnable so it cannot touch the view afterwards, then dispose the gift-hint
     * subscription.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (isInEditMode()) {
            return;
        }
        disposable.dispose();
        if (bufferMsgManager != null) {
            bufferMsgManager.release();
        }
        if (mGiftHintTextView != null) {
            mGiftHintTextView.removeCallbacks(mGiftHintRunnable);
        }
        mCompositeDisposable.dispose();
        super.onDetachedFromWindow();
    }

    /**
     * Empties the adapter's data, which is chatRoomMessages itself, and redraws. The manager's
     * list is not touched.
     */
    public void clear() {
        if (mMessageAdapter != null) {
            List<ChatRoomMessage> messages = mMessageAdapter.getData();
            messages.clear();
            mMessageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the list, its layout manager, decorations, touch and scroll listeners, the adapter,
     * the bottom tip and the buffer manager. The adapter must exist before BufferMsgManager is
     * created, because the buffer manager is given it.
     */
    private void init(Context context) {
        this.context = context;

        expLevelWidth = SizeUtils.dp2px(32);
        expLevelHeight = SizeUtils.dp2px(16);
        roomRankLevelHeight = SizeUtils.dp2px(13);
        giftLength = SizeUtils.dp2px(13);

        // Only smooth scrolls change. calculateSpeedPerPixel returns milliseconds per pixel, so
        // 0.8 makes a 500 px scroll take about 400 ms, and SNAP_TO_END lines the target row's
        // bottom up with the list's bottom.
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Refers to the layoutManager field, which is assigned by the time any
                        // smooth scroll runs.
                        return layoutManager.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return 0.8f;
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        return SNAP_TO_END;
                    }

                };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };

        LayoutParams layoutParams = null;
        // isViewWrapContent is read from attributes in the constructor before init runs, so this
        // choice depends on that order.
        if (isViewWrapContent) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        // The cast drops the fraction of the dimension; for example, 10.6 px becomes a 10 px
        // margin.
        layoutParams.rightMargin = (int) listRightMargin;
        messageListView = new FadingEdgeTopRecyclerView(context);
        messageListView.setId(MESSAGE_RECYCLEVIEW_ID);
        messageListView.setLayoutParams(layoutParams);
        // Fades the top edge over 100 px; setRvEdgeShow can set this length to 0.
        messageListView.setFadingEdgeLength(RV_EDGE_LENGTH);
        messageListView.setVerticalFadingEdgeEnabled(true);
        messageListView.setOverScrollMode(OVER_SCROLL_NEVER);
        messageListView.setHorizontalScrollBarEnabled(false);

        // The list was created just above, so the count is zero here and the spacing decoration is
        // added.
        if (messageListView.getItemDecorationCount() == 0) {
            messageListView.addItemDecoration(new MsgViewItemDecoration(SizeUtils.dp2px(itemOffset)));
        }

        // Returns false so the list still handles the event. Any press or drag marks the user as
        // reading, and new messages then show the tip instead of scrolling.
        messageListView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                needAutoScroll = false;
            }
            return false;
        });

        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // -1 means no row is fully visible (for example an empty list), and auto-scroll
                // comes back on. When the last row is fully visible, say index 9 of 10 items, the
                // tip hides, auto-scroll resumes and old messages are trimmed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastPosition == -1) {
                        needAutoScroll = true;
                    }
                    if (lastPosition == mMessageAdapter.getItemCount() - 1) {
                        tvBottomTip.setVisibility(GONE);
                        needAutoScroll = true;
                        keepSizeUnderLimit();
                    }
                }
            }
        });

        addView(messageListView);
        messageListView.setLayoutManager(layoutManager);

        if (messageListView.getItemDecorationCount() == 0) {
            messageListView.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation(), 3, R.color.transparent));
        }

        // The adapter receives chatRoomMessages itself, not a copy.
        mMessageAdapter = new MessageAdapter(getContext());
        mMessageAdapter.setData(chatRoomMessages);
        messageListView.setAdapter(mMessageAdapter);

        // The tip starts hidden at the bottom-start corner. A click turns auto-scroll back on and
        // jumps to the last item without animation.
        tvBottomTip = new TextView(context);
        LayoutParams params2 = generateDefaultLayoutParams();
        params2.width = LayoutParams.WRAP_CONTENT;
        params2.height = LayoutParams.WRAP_CONTENT;
        params2.gravity = Gravity.START | Gravity.BOTTOM;
        params2.bottomMargin = SizeUtils.dp2px(0);
        params2.setMarginStart(SizeUtils.dp2px(8));
        tvBottomTip.setBackgroundResource(R.drawable.ic_room_message_new);
        tvBottomTip.setGravity(Gravity.CENTER);
        tvBottomTip.setVisibility(GONE);
        tvBottomTip.setOnClickListener(v -> {
            needAutoScroll = true;
            tvBottomTip.setVisibility(GONE);
            messageListView.scrollToPosition(mMessageAdapter.getItemCount() - 1);
        });
        addView(tvBottomTip, params2);
        // The buffer manager is made ready once here and released on detach.
        bufferMsgManager = new BufferMsgManager(mMessageAdapter, this::showTipsOrScrollToBottom);
        bufferMsgManager.ready();
    }

    /**
     * A length of 0 removes the top fade.
     */
    public void setRvEdgeShow(boolean isShow) {
        messageListView.setFadingEdgeLength(isShow ? RV_EDGE_LENGTH : 0);
    }

    /**
     * Runs setup only the first time hints are turned on. It creates the queue and the strip,
     * moves the list down 22 dp to make room for the 20 dp strip, shows RoomManager's last hint
     * and subscribes to GiftHintEvent. Each event is handed back to GiftModel after its text is
     * queued. Passing false later only clears the flag; the strip stays.
     */
    public void setShowGiftHint(boolean showGiftHint) {
        mShowGiftHint = showGiftHint;
        if (showGiftHint && mGiftHintTextView == null) {
            mGiftHintList = new LinkedList<>();
            createTextView();
            LayoutParams recyclerViewLayoutParams = (LayoutParams) messageListView.getLayoutParams();
            recyclerViewLayoutParams.topMargin = SizeUtils.dp2px(22);
            messageListView.setLayoutParams(recyclerViewLayoutParams);
            CharSequence giftTextEvent = RoomManager.INSTANCE.getLastChatRoomGiftHint();
            if (giftTextEvent != null) {
                setGiftHintText(giftTextEvent);
            }
            Disposable disposable = RxBus.get().toFlowable(GiftHintEvent.class).subscribe(event -> {
                setGiftHintText(event.getCharSequence());
                GiftModel.get().releaseGiftHintEvent(event);
            });
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Does nothing until setShowGiftHint(true) has created the view. Only an offer to an empty
     * queue starts the runnable, because a non-empty queue already has one pending. For example, a
     * hint shown 300 ms ago gives elapsed 300, so the next one is posted after 700 ms.
     */
    public void setGiftHintText(CharSequence giftTextEvent) {
        if (!mShowGiftHint) return;
        if (mGiftHintTextView == null) return;
        boolean isEmpty = mGiftHintList.isEmpty();
        mGiftHintList.offer(giftTextEvent);
        if (isEmpty) {
            long elapsed = System.currentTimeMillis() - mLastUpdateGiftHintTimestamp;
            if (elapsed > 1000) {
                mGiftHintTextView.post(mGiftHintRunnable);
            } else {
                // 每条提示至少显示1秒
                mGiftHintTextView.removeCallbacks(mGiftHintRunnable);
                mGiftHintTextView.postDelayed(mGiftHintRunnable, 1000 - elapsed);
            }
        }
    }

    /**
     * Adds the strip at child index 0, so it is drawn before the list and the tip. Taps are
     * forwarded to onClickGiftHintText when a listener is set.
     */
    public void createTextView() {
        // 如果GiftHintTextView已经存在，则不再重复创建
        if (mGiftHintTextView != null) return;
        mGiftHintTextView = new TextView(context);
        mGiftHintTextView.setTextSize(10.6f);
        mGiftHintTextView.setGravity(Gravity.CENTER);
        LayoutParams params = generateDefaultLayoutParams();
        params.height = SizeUtils.dp2px(20);
        params.setMarginStart(SizeUtils.dp2px(30));
        params.setMarginEnd(SizeUtils.dp2px(30));
        params.width = LayoutParams.WRAP_CONTENT;
        mGiftHintTextView.setEllipsize(TextUtils.TruncateAt.END);
        mGiftHintTextView.setMaxLines(1);
        mGiftHintTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onClickGiftHintText();
                }
            }
        });
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addView(mGiftHintTextView, 0, params);
    }

    /**
     * Called for each message from the manager's stream.
     */
    public void onCurrentRoomReceiveNewMsg(ChatRoomMessage chatRoomMessage) {
        addMessages(chatRoomMessage);
    }

    /**
     * Null input is ignored. Custom messages with an attachment skip the buffer and are inserted
     * directly. After the add, getItemCount() - 1 is the new last index; for example, 5 items
     * become 6 and position 5 is notified.
     */
    public void addMessages(ChatRoomMessage newMessage) {
        if (newMessage == null) return;
        if (newMessage.getMsgType() == MsgTypeEnum.custom && newMessage.getAttachment() != null) {
            chatRoomMessages.add(newMessage);
            mMessageAdapter.notifyItemInserted(mMessageAdapter.getItemCount() - 1);
            showTipsOrScrollToBottom();
        } else {
            bufferMsgManager.sendSingleMsg(newMessage);
        }
    }

    /**
     * 消息数量超过上限时，异步删除最旧的四分之一消息；删除期间不会重复触发删除
     */
    private void keepSizeUnderLimit() {
        // removeCount is fixed before the work runs; 320 messages give 80 removals, leaving 240.
        // Both the subList clear and the notify run on the main thread, so the shared list only
        // changes on the thread the adapter uses. notifyDataSetChanged is used because every
        // remaining row moves. An error only resets the flag.
        if (chatRoomMessages.size() > MAX_MESSAGE_SIZE && !isDeletingMessages) {
            isDeletingMessages = true;
            final int removeCount = chatRoomMessages.size() / 4;

            ObservableOnSubscribe<List<ChatRoomMessage>> observableSource = other -> {
                //最上面为旧数据，删除旧的，最新插入的在底部
                chatRoomMessages.subList(0, removeCount).clear();
                other.onNext(chatRoomMessages);
            };


            Observable.create(observableSource)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> isDeletingMessages = false)
                    .subscribe(data -> {
                        mMessageAdapter.notifyDataSetChanged();
                        scrollToBottom();
                        isDeletingMessages = false;
                    });
        }
    }

    /**
     * Targets the last adapter position. While the user is reading, only the tip is shown, unless
     * the list has grown past BLOCK_MAX_MESSAGE_SIZE.
     */
    private void showTipsOrScrollToBottom() {
        if (!needAutoScroll) {
            tvBottomTip.setVisibility(View.VISIBLE);
            if (mMessageAdapter.getItemCount() > BLOCK_MAX_MESSAGE_SIZE) {
                messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        } else {
            messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Posts an @-mention only when userId is non-empty, JavaUtil.str2long reads it as non-zero,
     * and nick is non-empty. The posted text is "@" followed by the nick and two spaces.
     */
    private void roomAit(String userId, String nick) {
        if (!TextUtils.isEmpty(userId)) {
            if (JavaUtil.str2long(userId) != 0) {
                if (nick != null && !TextUtils.isEmpty(nick)) {
                    String str = "@" + nick + "  ";
                    RxBus.get().post(new RoomAitEvent(userId, str));
                }
            }
        }
    }

    /**
     * Searches from the end because the newest messages are at the end. The same message is
     * removed from the manager's list, whatever its index there.
     */
    public void removeItem(String uuid) {
        int size = chatRoomMessages.size();
        for (int i = size - 1; i >= 0; i--) {
            if (chatRoomMessages.get(i).getUuid().equals(uuid)) {
                ChatRoomMessage removed = chatRoomMessages.remove(i); //最新的数据在后面，所以这里从最后面删
                List<ChatRoomMessage> chatRoomMessages = RoomMessageManager.INSTANCE.getChatRoomMessages();
                // The same object is removed from the manager's list by equality. The loop stops
                // at the first match, so only the newest local copy with that uuid goes.
                chatRoomMessages.remove(removed);
                mMessageAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    private Drawable getDrawable(int resource) {
        return getContext().getApplicationContext().getResources().getDrawable(resource);
    }

    private int getPx(int dp) {
        return SizeUtils.dp2px(dp);
    }

    /**
     * Posted so it runs after pending layout. It jumps to the last item without animation.
     */
    public void scrollToBottom() {
        messageListView.post(() -> layoutManager.scrollToPositionWithOffset(mMessageAdapter.getItemCount() - 1, 0));
    }

    /**
     * Scrolls smoothly to the last row that is even partly visible. The custom scroller snaps that
     * row's bottom to the list's end, so a partly shown last row comes fully into view. The
     * override ignores the state argument, so null is accepted.
     */
    public void scrollToLastItemPosition() {
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        messageListView.post(() -> layoutManager.smoothScrollToPosition(messageListView, null, lastPosition));
    }

    /**
     * Locally the history goes at the end; in the manager's list it goes in at index 1, after the
     * first entry. Any exception is only printed.
     */
    public void addHistoryMsg(List<ChatRoomMessage> history) {
        try {
            chatRoomMessages.addAll(history);
            List<ChatRoomMessage> chatRoomMessages = RoomMessageManager.INSTANCE.getChatRoomMessages();
            chatRoomMessages.addAll(1, history);
            mMessageAdapter.notifyDataSetChanged();
            //滚动到最后一个item
            messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shorthand that shows both the name and the level icons.
     */
    private void appendUserInfo(SpannableBuilder builder, ChatRoomMessage im) {
        appendUserInfo(builder, im, true, true);
    }

    /**
     * For the user's own messages, the extension comes from the current room member and the name
     * shown is "我"; for anyone else, it comes from the sender extension. The "userRoomMember"
     * entry's toString() text is parsed with Gson, and nothing is appended when it is missing.
     * Level icons go in wealth then charm order, and the name gets a full-width colon.
     */
    private void appendUserInfo(SpannableBuilder builder, ChatRoomMessage im, boolean isShowName, boolean isShowLevel) {
        boolean mine;
        String nick;
        ChatRoomMessageExtension chatRoomMessageExtension = im.getChatRoomMessageExtension();

        mine = im.getFromAccount().equals(String.valueOf(LoginModuleProvider.INSTANCE.getUserInfo().getUid()));

        String username = null;

        Map<String, Object> senderExtension = null;
        if (mine) {
            senderExtension = RoomManager.INSTANCE.getCurrentChatroomMember().getExtension();
            username = "我";
        } else {
            senderExtension = chatRoomMessageExtension.getSenderExtension();
        }

        RoomMemberGet userRoomMember = null;
        if (senderExtension != null && !senderExtension.isEmpty()) {
            Object roomRankInfo = senderExtension.get("userRoomMember");

            if (roomRankInfo != null) {
                userRoomMember = new Gson().fromJson(roomRankInfo.toString(), RoomMemberGet.class);
            }
        }

        if (userRoomMember == null) return;

        if (username != null) {
            nick = username;
        } else {
            nick = userRoomMember.getNick();
        }

        // unfollowE holds the wealth level icon URL and followE the charm level icon URL; both are
        // drawn at expLevelWidth × expLevelHeight.
        String unfollowE=userRoomMember.getLevel().getWealth().getUrl();
        String followE=userRoomMember.getLevel().getCharm().getUrl();


        if (isShowLevel) {
                builder.append(unfollowE, expLevelWidth,expLevelHeight);
                builder.append(followE, expLevelWidth,expLevelHeight);
        }


        if (isShowName) {
            builder.append(TextUtils.isEmpty(nick) ? "我：" : RegexUtil.getPrintableString(nick) + "：", new ForegroundColorSpan(roomTipColor));
        }
    }

    /**
     * For the user's own messages, this checks the current member's bubble level first, then falls
     * back to the level taken from the message itself.
     */
    private String getVipBubblePath(ChatRoomMessage im) {
        String bubblePath = null;

        if (im.getFromAccount().equals(RoomManager.INSTANCE.getCurrentChatroomMember().getAccount())) {
            bubblePath = NobleUtil.getLevel("vip_android_bubble", RoomManager.INSTANCE.getCurrentChatroomMember());
        }
        if (TextUtils.isEmpty(bubblePath)) {
            bubblePath = NobleUtil.getLevel("vip_android_bubble", im);
        }
        return bubblePath;
    }

    /**
     * Uses a single row layout for every message and chooses how to render it by message type. The
     * adapter itself is the click and long-click listener for every content TextView, and each
     * view's tag holds its message.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

        private String account;
        private Context mContext;

        private List<ChatRoomMessage> data;

        MessageAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * Asks ImageLoadUtil to clear what it holds for the content view when a row is recycled;
         * any failure is only printed.
         */
        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder instanceof MessageViewHolder) {
                MessageViewHolder viewHolder = (MessageViewHolder) holder;
                try {
                    if (viewHolder.tvContent != null) {
                        ImageLoadUtil.INSTANCE.clear(viewHolder.tvContent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Keeps the caller's list by reference; it is not copied.
         */
        public void setData(List<ChatRoomMessage> data) {
            this.data = data;
        }

        public List<ChatRoomMessage> getData() {
            return this.data;
        }

        /**
         * Both addData overloads change the shared list without notifying, so the caller must send
         * the matching notify.
         */
        public void addData(ChatRoomMessage chatRoomMessage) {
            this.data.add(chatRoomMessage);
        }

        public void addData(List<ChatRoomMessage> chatRoomMessages) {
            this.data.addAll(chatRoomMessages);
        }

        /**
         * The super call returns the same type for every position, so all rows use one layout.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_msg, parent, false);
            MessageViewHolder viewHolder = new MessageViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MessageViewHolder) {
                MessageViewHolder viewHolder = (MessageViewHolder) holder;
                convert(viewHolder, data.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Resets what a reused row may still carry before rendering: it shows the container,
         * clears its image, restores the default background and 12sp text size, and hides the face
         * and name-plate views. Exceptions are printed, and the row stays in that reset state.
         */
        protected void convert(MessageViewHolder helper, ChatRoomMessage item) {
            if (item == null) return;

            try {
                TextView tvContent = helper.tvContent;

                View msg_bg = helper.msgContainer;

                msg_bg.setVisibility(View.VISIBLE);
                ImageLoadUtil.INSTANCE.clear(msg_bg);
                msg_bg.setBackgroundResource(itemBackgroundResource);
                tvContent.setTextSize(12);

                ((SVGAImageView) helper.ivFace).setVisibility(View.GONE);
                ImageLoadUtil.INSTANCE.clear(((SVGAImageView) helper.ivNamePlate));
                ((SVGAImageView) helper.ivNamePlate).setVisibility(View.GONE);

                dealChatRoomMessage(item, tvContent, helper, true);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * helper may be null, which skips only the background changes, so a lone TextView can be
         * filled as well. The message is dispatched by type, and custom messages are further split
         * by the attachment's first and second numbers. An unknown first number shows an update
         * prompt that includes both numbers.
         */
        public void dealChatRoomMessage(ChatRoomMessage item, TextView tvContent, MessageViewHolder helper, boolean isShowlevel) {
            if (item == null) return;

            try {

                if (helper != null) {
                    helper.msgContainer.setBackgroundResource(itemBackgroundResource);
                }

                tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
                tvContent.setOnClickListener(this);
                tvContent.setOnLongClickListener(this);
                tvContent.setTag(item);

                if (item.getMsgType() == MsgTypeEnum.tip) {
                    tvContent.setTextColor(green);

                    String content = item.getContent();

                    // The "房间玩法 >>" check must come before the plain "房间玩法" check, which would
                    // also match it. The marker is 7 characters long, so the text is at least 7
                    // characters and the white span over 0..5 is always in range.
                    if ("礼物特效".equals(item.getContent())) {
                        setUpdateGiftEffectMsg(tvContent);
                    } else if (content.contains("房间玩法 >>")) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(green);
                        builder.append(item.getContent(), whiteSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvContent.setText(builder);
                    } else if (content.contains("房间玩法")) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(roomTipColor);
                        builder.append(content, whiteSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvContent.setText(builder);
                    } else {
                        tvContent.setText(item.getContent());
                    }

                } else if (item.getMsgType() == MsgTypeEnum.text) {
                    setMsgText(helper, item, tvContent, isShowlevel);
                } else if (item.getMsgType() == MsgTypeEnum.notification) {
                    if (helper != null) {
                        helper.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    setMsgNotification(item, tvContent, isShowlevel);
                } else if (item.getMsgType() == MsgTypeEnum.custom) {
                    // Stops here if the attachment or either of its numbers is missing; otherwise
                    // the first and second numbers pick the renderer. For example, 130 with 1309
                    // goes to sendScreenMessage.
                    NewAttachment attment = (NewAttachment) item.getAttachment();
                    if (attment == null
                            || attment.getFirst() == null
                            || attment.getSecond() == null) {
                        return;
                    }
                    int first = attment.getFirst().intValue();
                    int second = attment.getSecond().intValue();

                    switch (first) {
                        case 120:
                            switch (second) {
                                case 1203:
                                    setMsgHeaderGift(tvContent, attment);
                                    break;
                                default:
                                    break;
                            }

                            break;
                        case 130:
                            switch (second) {
                                case 1309:
                                    sendScreenMessage(item, tvContent);
                                    break;
                                default:
                                    break;
                            }

                            break;
                        case 200:
                            switch (second) {
                                case 2001:
                                    setRoomPrizeMsg(item, tvContent);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 9999:
                            setRoomSysMsg(item, tvContent);
                            break;
                        default:
                            tvContent.setTextColor(Color.WHITE);
                            tvContent.setText("提示：当前版本不支持显示此消息，请更新软件。" + first + " " + second);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shows the attachment's printable text in roomTipColor.
         */
        private void setRoomSysMsg(ChatRoomMessage item, TextView tv_content) {
            SystemMsgAttachment attachment = (SystemMsgAttachment) item.getAttachment();
            SpannableBuilder spannablebuilder = new SpannableBuilder(tv_content)
                    .append(RegexUtil.getPrintableString(attachment.getMsg()), new ForegroundColorSpan(roomTipColor));
            tv_content.setText(spannablebuilder.build());
        }

        /**
         * Builds the prize sentence from alternating white and coloured parts.
         * SpannableBuilder.append skips empty text, so an empty nick is left out rather than
         * producing an empty span.
         */
        private void setRoomPrizeMsg(ChatRoomMessage item, TextView tv_content) {
            PushPrizeMessage pushPrizeMessage = ((DrawMsgAttachment) item.getAttachment()).getMessage();
            SpannableBuilder spannablebuilder = new SpannableBuilder(tv_content)
                    .append("恭喜 ", new ForegroundColorSpan(whiteColor))
                    .append(pushPrizeMessage.getNick(), new ForegroundColorSpan(roomTipColor))
                    .append(" 开出价值 ", new ForegroundColorSpan(whiteColor))
                    .append(pushPrizeMessage.getPlatformValue() + "金豆", new ForegroundColorSpan(green))
                    .append(" 的 ", new ForegroundColorSpan(whiteColor))
                    .append(pushPrizeMessage.getPrizeName() + "x" + pushPrizeMessage.getPrizeNum(), new ForegroundColorSpan(green))
                    .append("，真是运气爆棚~", new ForegroundColorSpan(whiteColor));

            tv_content.setText(spannablebuilder.build());
        }

        /**
         * When the attachment has no screen, the text is not set.
         */
        private void sendScreenMessage(ChatRoomMessage item, TextView tv_content) {
            RoomPublicScreenAttachment attachment = (RoomPublicScreenAttachment) item.getAttachment();

            RoomPublicScreen screen = attachment.getPublicScreen();

            if (screen != null) {
                SpannableBuilder spannablebuilder = new SpannableBuilder(tv_content)
                        .append(screen.getTextContent(), new ForegroundColorSpan(roomTipColor));
                tv_content.setText(spannablebuilder.build());
            }

        }

        /**
         * The inline icon is drawn at 44×44 px between the two text parts.
         */
        private void setUpdateGiftEffectMsg(TextView tv_content) {
            SpannableBuilder builder = new SpannableBuilder(tv_content)
                    .append("消息：", new ForegroundColorSpan(themeColor))
                    .append(" 管理员已关闭房间内礼物特效，点击右下角“", new ForegroundColorSpan(textColor))
                    .append(mContext.getResources().getDrawable(R.drawable.ic_room_more), 44, 44)
                    .append("”可开启", new ForegroundColorSpan(textColor));


            tv_content.setText(builder.build());
        }

        /**
         * The parameter named second is the attachment itself. The row's click listener is
         * removed, so taps reach the click spans through LinkMovementMethod instead. Nicks longer
         * than six characters are cut; an 8-character nick becomes its first 6 characters plus
         * "...". For several receivers, each gets its own line, with "\n" only between lines.
         */
        private void setMsgHeaderGift(TextView tv_content, NewAttachment second) {
            GiftReceiverMessage giftReceiverMessage = ((GiftReceiverAttachment) second).getGiftReceiverMessage();
            PublicMsgGift gift = giftReceiverMessage.getGift();
            PublicMsgUser sender = giftReceiverMessage.getSender();
            List<PublicMsgUser> reciverList = giftReceiverMessage.getReciverList();

            // The gift icon URL is the image access base URL, a slash, and the gift's picture
            // path.
            String giftIconUrl = ImageLoadUtil.INSTANCE.getACCESS_URL() + "/" + gift.getPicUrl();

            tv_content.setOnClickListener(null);

            if (sender != null) {
                String senderNick = RegexUtil.getPrintableString(sender.getNick());
                if (!TextUtils.isEmpty(senderNick)) {
                    if (senderNick.length() > 6) {
                        senderNick = senderNick.substring(0, 6) + "...";
                    }
                }

                // When the gift went to the whole mic or there is no receiver list, the text is
                // not set, but the movement method below is still applied.
                if (!giftReceiverMessage.isWholeMic() && reciverList != null) {
                    SpannableBuilder spannablebuilder = new SpannableBuilder(tv_content);
                    if (reciverList.size() > 1) {
                        for (int i = 0; i < reciverList.size(); i++) {
                            PublicMsgUser publicMsgUser = reciverList.get(i);
                            String receverNick = RegexUtil.getPrintableString(publicMsgUser.getNick());
                            if (!TextUtils.isEmpty(receverNick)) {
                                if (receverNick.length() > 6) {
                                    receverNick = receverNick.substring(0, 6) + "...";
                                }
                            }
                            // The sender's and receiver's names each carry a click span with their
                            // uid, so tapping a name opens that user's info.
                            spannablebuilder.append(senderNick, new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(sender.getUid().longValue()))
                                    .append(" 打赏 ", new ForegroundColorSpan(whiteColor))
                                    .append(receverNick + " ", new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(publicMsgUser.getUid().longValue()))
                                    .append(giftIconUrl, giftLength, giftLength)
                                    .append(gift.getGiftName(), new ForegroundColorSpan(green))
                                    .append(" X " + gift.getGiftNum(), new ForegroundColorSpan(green));
                            if (i < reciverList.size() - 1) {
                                spannablebuilder.append("\n");
                            }

                        }
                    } else {
                        PublicMsgUser publicMsgUser = reciverList.get(0);
                        String receverNick = RegexUtil.getPrintableString(publicMsgUser.getNick());
                        if (!TextUtils.isEmpty(receverNick)) {
                            if (receverNick.length() > 6) {
                                receverNick = receverNick.substring(0, 6) + "...";
                            }
                        }

                        spannablebuilder.append(senderNick, new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(sender.getUid().longValue()))
                                .append(" 打赏 ", new ForegroundColorSpan(whiteColor))
                                .append(receverNick + " ", new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(publicMsgUser.getUid().longValue()))
                                .append(giftIconUrl, giftLength, giftLength)
                                .append(gift.getGiftName(), new ForegroundColorSpan(green))
                                .append(" X " + gift.getGiftNum(), new ForegroundColorSpan(green));
                    }

                    tv_content.setText(spannablebuilder.build());
                }
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        /**
         * Only member-entry notifications are drawn; every other type clears the text. The target
         * nick is the first entry of targetNicks, or empty when there is none. The extension is
         * parsed the same way as in appendUserInfo, and the method returns before setting any text
         * when that fails.
         */
        private void setMsgNotification(ChatRoomMessage item, TextView tvContent, boolean isShowLevel) {
            ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) item.getAttachment();
            List<String> targetNicks = notificationAttachment.getTargetNicks();
            String targetUser = "";
            if (targetNicks != null && targetNicks.size() > 0) {
                targetUser = RegexUtil.getPrintableString(notificationAttachment.getTargetNicks().get(0));
            }

            // 只处理进入房间的通知
            if (notificationAttachment.getType() != NotificationType.ChatRoomMemberIn) {
                tvContent.setText(null);
                return;
            }

            ChatRoomMessageExtension chatRoomMessageExtension = item.getChatRoomMessageExtension();

            Map<String, Object> senderExtension = null;
            if (item.getFromAccount().equals(String.valueOf(LoginModuleProvider.INSTANCE.getUserInfo().getUid()))) {
                senderExtension = RoomManager.INSTANCE.getCurrentChatroomMember().getExtension();
            } else {
                senderExtension = chatRoomMessageExtension.getSenderExtension();
            }

            RoomMemberGet userRoomMember = null;
            //解析拓展字段的数据
            if (senderExtension != null && !senderExtension.isEmpty()) {
                Object roomRankInfo = senderExtension.get("userRoomMember");
                if (roomRankInfo != null) {
                    userRoomMember = new Gson().fromJson(roomRankInfo.toString(), RoomMemberGet.class);
                }
            }

            if (userRoomMember == null)
                return;

            SpannableBuilder spannablebuilder = new SpannableBuilder(tvContent);
            // With isShowName false, only the level icons are appended, and the target nick
            // follows them.
            appendUserInfo(spannablebuilder, item, false, isShowLevel);

            spannablebuilder.append(targetUser, new ForegroundColorSpan(roomTipColor), new OriginalDrawStatusClickSpan() {
                @Override
                public void onClick(View widget) {
                }
            });

            // When the car name is empty, the plain entry text is used; otherwise the car's name
            // goes between the two joining phrases.
            if (TextUtils.isEmpty(userRoomMember.getCar().getName())) {
                spannablebuilder.append(" 进入房间 ", new ForegroundColorSpan(whiteColor));
            } else {
                spannablebuilder.append(" 驾着 ", new ForegroundColorSpan(whiteColor))
                        .append(userRoomMember.getCar().getName(), new ForegroundColorSpan(roomTipColor))
                        .append(" 进入房间", new ForegroundColorSpan(whiteColor));
            }

            tvContent.setText(spannablebuilder.build());
            // Needed so the click span on the nick receives taps.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        }

        /**
         * Appends the sender's levels and name, then the message content in white.
         */
        private void setMsgText(MessageViewHolder helper, ChatRoomMessage item, TextView tvContent, boolean isShowlevel) {

            SpannableBuilder spannablebuilder = new SpannableBuilder(tvContent);
            appendUserInfo(spannablebuilder, item, true, isShowlevel);

            spannablebuilder.append(item.getContent(), new ForegroundColorSpan(whiteColor));
            tvContent.setText(spannablebuilder.build());

        }

        /**
         * Only notification rows pass a tap on, to onUserClick; text and other rows record the
         * account and log it. Rows drawn by setMsgHeaderGift have had this listener removed.
         */
        @Override
        public void onClick(View v) {
            ChatRoomMessage tag = (ChatRoomMessage) v.getTag();

            if (tag.getMsgType() == MsgTypeEnum.tip) {
                // 提示消息不处理点击
            } else if (tag.getMsgType() == MsgTypeEnum.text) {
                account = tag.getFromAccount();
                Log.e("test", "text  onClick " + account);

            } else if (tag.getMsgType() == MsgTypeEnum.notification) {
                account = tag.getFromAccount();
                Log.e("test", "notification  onClick " + account);

                onClick.onUserClick(account);

            } else if (tag.getMsgType() == MsgTypeEnum.custom) {
                NewAttachment newAttach = (NewAttachment) tag.getAttachment();
                if (newAttach instanceof GiftReceiverAttachment) {      //送礼消息
                    Log.e("test", "custom onClick " + ((GiftReceiverAttachment) newAttach).getGiftReceiverMessage());
                }
            } else {
                account = tag.getFromAccount();
                Log.e("test", "onClick " + account);
            }

        }

        /**
         * The nick comes from the remote extension's "roomNickName" first, then from the sender
         * nick. Only text rows act, starting an @-mention through roomAit. Returning true consumes
         * the long press, so no click follows it.
         */
        @Override
        public boolean onLongClick(View v) {
            ChatRoomMessage tag = (ChatRoomMessage) v.getTag();
            String nickName = null;
            ChatRoomMessageExtension chatRoomMessageExtension = tag.getChatRoomMessageExtension();

            Map<String, Object> remoteExtension = tag.getRemoteExtension();
            if (remoteExtension != null) {
                nickName = (String) remoteExtension.get("roomNickName");
            }
            if (nickName == null && chatRoomMessageExtension != null) {
                nickName = chatRoomMessageExtension.getSenderNick();
            }

            if (tag.getMsgType() == MsgTypeEnum.tip) {
                // 提示消息不处理长按
            } else if (tag.getMsgType() == MsgTypeEnum.text) {
                account = tag.getFromAccount();
                roomAit(account, nickName);
            } else if (tag.getMsgType() == MsgTypeEnum.custom) {
                NewAttachment newAttach = (NewAttachment) tag.getAttachment();
                if (newAttach instanceof GiftReceiverAttachment) {//送礼消息
                    Log.e("test", "onLongClick " + ((GiftReceiverAttachment) newAttach).getGiftReceiverMessage());
                }
            }
            return true;
        }

        /**
         * The inflated root is itself the message container. The name-plate view is stored on
         * tvContent under the iv_name_plate key, so code that has only the TextView can reach it.
         */
        class MessageViewHolder extends RecyclerView.ViewHolder {

            private ViewGroup msgContainer;

            private TextView tvContent;

            private SVGAImageView ivNamePlate;

            private SVGAImageView ivFace;

            public MessageViewHolder(View itemView) {
                super(itemView);
                msgContainer = (ViewGroup) itemView;
                tvContent = itemView.findViewById(R.id.tv_content);
                ivNamePlate = itemView.findViewById(R.id.iv_name_plate);
                ivFace = itemView.findViewById(R.id.iv_face);
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
            }
        }
    }

    /**
     * Each image append adds a single "-" placeholder and covers it with an image span, so each
     * image counts as one character in length(). Empty text or URLs and null drawables are skipped
     * without changing the builder.
     */
    public static class SpannableBuilder {

        private SpannableStringBuilder builder;

        private TextView textView;

        public SpannableBuilder(TextView textView) {
            builder = new SpannableStringBuilder();
            this.textView = textView;
        }

        /**
         * 添加文本
         */
        public SpannableBuilder append(@NonNull CharSequence text) {
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            builder.append(text);
            return this;
        }

        /**
         * 添加特定宽度的图片
         */
        public SpannableBuilder append(@NonNull String iconUrl, int iconWidth) {
            if (TextUtils.isEmpty(iconUrl)) {
                return this;
            }
            // For example, a builder of length 4 becomes length 5, and the image covers 4..5.
            int startLength = builder.length();
            builder.append("-");

            // The span starts from a transparent ColorDrawable and is given the TextView, the URL
            // and the width.
            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), textView, iconUrl, iconWidth), startLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加特定宽度的图片
         */
        public SpannableBuilder append(@NonNull String iconUrl, int iconWidth, boolean formDisk) {
            if (TextUtils.isEmpty(iconUrl)) {
                return this;
            }
            int startLength = builder.length();
            builder.append("-");

            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), textView, iconUrl, iconWidth, formDisk), startLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(@NonNull String iconUrl, int iconWidth, int iconHeight) {
            if (TextUtils.isEmpty(iconUrl)) {
                return this;
            }
            int startLength = builder.length();
            builder.append("-");

            builder.setSpan(new CustomImageSpan(new ColorDrawable(Color.TRANSPARENT), textView, iconUrl, iconWidth, iconHeight), startLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Sets the drawable's bounds to width × height before wrapping it, so the size is decided
         * here.
         */
        public SpannableBuilder append(Drawable icon, int width, int height) {
            if (icon == null) {
                return this;
            }
            icon.setBounds(0, 0, width, height);
            int startLength = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(icon), startLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Inserts at start instead of at the end, so everything after it shifts right by one;
         * inserting at 0 into "abc" gives "-abc" with the image on 0..1.
         */
        public SpannableBuilder append(Drawable icon, int width, int height, int start) {
            if (icon == null) {
                return this;
            }
            icon.setBounds(0, 0, width, height);
            builder.insert(start, "-");
            builder.setSpan(new CustomImageSpan(icon), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * The click span covers the same single character as the image; taps reach it only when
         * the TextView uses LinkMovementMethod.
         */
        public SpannableBuilder append(Drawable icon, int width, int height, int start, View.OnClickListener listener) {
            if (icon == null) {
                return this;
            }
            icon.setBounds(0, 0, width, height);
            builder.insert(start, "-");
            builder.setSpan(new CustomImageSpan(icon), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    listener.onClick(view);
                }
            }, start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(Drawable icon, int width, int height, View.OnClickListener listener) {
            if (icon == null) {
                return this;
            }
            icon.setBounds(0, 0, width, height);
            int startLength = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(icon), startLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    listener.onClick(view);
                }
            }, startLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(Drawable icon, int iconWidth, View.OnClickListener listener) {
            if (icon == null) {
                return this;
            }
            int startLength = builder.length();
            builder.append("-");
            builder.setSpan(new AutoWidthImageSpan(icon, iconWidth), startLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    listener.onClick(view);
                }
            }, startLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加文本，并且给文本设置样式
         */
        public SpannableBuilder append(CharSequence text, Object... what) {
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            int startLength = builder.length();
            builder.append(text);

            //设置 span
            for (int i = 0, len = what.length; i < len; ++i) {
                Object item = what[i];
                if (item != null) {
                    builder.setSpan(item, startLength, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return this;
        }

        /**
         * 将样式设置到从开头到结束坐标的文字上
         *
         * @param start 开始坐标（未使用，总是从0开始）
         * @param end   结束坐标
         */
        public SpannableBuilder setSpan(int start, int end, Object... what) {
            // Setting a span object that is already attached moves it to the new range instead of
            // adding a second copy.
            for (Object item : what) {
                builder.setSpan(item, 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * 将样式设置到全部文字上
         */
        public SpannableBuilder setSpan(Object... what) {
            return setSpan(0, builder.length(), what);
        }

        /**
         * 获取数据长度
         */
        public int length() {
            return builder.length();
        }

        /**
         * 创建文本
         */
        public SpannableStringBuilder build() {
            return builder;
        }

    }

    /**
     * Gives every row the same top and bottom offset, so two rows are twice that far apart; 5 dp
     * gives 10 dp between rows and 5 dp at each end of the list.
     */
    private static class MsgViewItemDecoration extends RecyclerView.ItemDecoration {
        private int itemOffsetSize;


        public MsgViewItemDecoration(int itemOffsetSize) {
            this.itemOffsetSize = itemOffsetSize;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.set(0, itemOffsetSize, 0, itemOffsetSize);
        }
    }

    /**
     * Posts ShowUserInfoDialog with the stored account and -2. updateDrawState does not call super
     * and only turns off the underline, so the text keeps the ForegroundColorSpan colour set
     * alongside it instead of the link colour.
     */
    private static class OpenUserInfoClickSpan extends ClickableSpan {
        String account;

        public OpenUserInfoClickSpan(String str) {
            this.account = str;
        }

        public OpenUserInfoClickSpan(long l) {
            this.account = String.valueOf(l);
        }

        @Override
        public void onClick(@NonNull View widget) {
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Of these callbacks, this class calls only onClickGiftHintText and onUserClick.
     */
    public interface OnClick {
        void onClickGiftHintText();

        void onAttentionRoom();

        void onUserClick(String account);

        void onWelcomeClick(String account, long uid);

        void onFollowClick(long doudouNo);

    }

    public void release() {
    }

}
