package com.netease.yunxin.kit.conversationkit.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.LocalIMServer;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.ItemClickListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationBaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the yunxin kit's ConversationFragment: the logged-in account's conversations (pinned first, then
 * newest), kept current, with rows from the ConversationUIConfig's factory or the kit's own row (name, last message,
 * time, unread count). A click the config's listener does not handle opens the one-to-one chat page.
 */
public class ConversationFragment extends Fragment {
    private static final int KIT_ROW = Integer.MIN_VALUE + 1;
    private final List<ConversationBean> items = new ArrayList<>();
    private ConversationView listView;
    private TitleBarView titleBar;
    private final Runnable reload = this::reload;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarView(context).setTitle("消息");
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ConversationView(context);
        listView.setAdapter(new Adapter());
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocalIMServer.get().addChangeListener(reload);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        LocalIMServer.get().removeChangeListener(reload);
        super.onDestroyView();
    }

    public ConversationView getConversationView() {
        return listView;
    }

    private ConversationUIConfig config() {
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        return config != null ? config : new ConversationUIConfig();
    }

    @SuppressWarnings("NotifyDataSetChanged")
    private void reload() {
        if (listView == null) return;
        titleBar.setVisibility(config().showTitleBar ? View.VISIBLE : View.GONE);
        LocalIMServer server = LocalIMServer.get();
        items.clear();
        for (RecentContact c : server.recentContacts()) {
            items.add(new ConversationBean(new ConversationInfo(c.getContactId(), c.getSessionType(),
                    server.getUser(c.getContactId()), c.getContent(), c.getTime(), c.getUnreadCount(),
                    server.isStickTop(c.getContactId()))));
        }
        if (listView.getAdapter() != null) listView.getAdapter().notifyDataSetChanged();
    }

    private void click(View view, int position, boolean avatar) {
        if (position < 0 || position >= items.size()) return;
        ConversationBean bean = items.get(position);
        ItemClickListener listener = config().itemClickListener;
        boolean handled = listener != null && (avatar ? listener.onAvatarClick(view.getContext(), bean, position)
                : listener.onClick(view.getContext(), bean, position));
        if (!handled && !avatar) {
            XKitRouter.withKey("imkit://chat/p2pChat.page").withParam("chat_account", bean.getInfoData().getUserInfo())
                    .withContext(view.getContext()).navigate();
        }
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            IConversationFactory factory = config().conversationFactory;
            return factory == null ? KIT_ROW : factory.getItemViewType(items.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IConversationFactory factory = config().conversationFactory;
            RecyclerView.ViewHolder holder = factory == null || viewType == KIT_ROW ? null : factory.createViewHolder(parent, viewType);
            return holder != null ? holder : new KitRow(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationBean bean = items.get(position);
            holder.itemView.setOnClickListener(v -> click(v, holder.getBindingAdapterPosition(), false));
            if (holder instanceof ConversationBaseViewHolder) {
                ((ConversationBaseViewHolder) holder).setItemClickListener(new ItemClickListener() {
                    @Override
                    public boolean onClick(Context context, ConversationBean data, int pos) {
                        click(holder.itemView, pos, false);
                        return true;
                    }

                    @Override
                    public boolean onAvatarClick(Context context, ConversationBean data, int pos) {
                        click(holder.itemView, pos, true);
                        return true;
                    }
                });
                ((ConversationBaseViewHolder) holder).bind(bean, position);
            } else if (holder instanceof KitRow) {
                KitRow row = (KitRow) holder;
                row.avatar.setOnClickListener(v -> click(v, holder.getBindingAdapterPosition(), true));
                row.bind(bean.getInfoData());
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** The kit's own row: avatar, name, last message, time, unread count. */
    private static final class KitRow extends RecyclerView.ViewHolder {
        final ContactAvatarView avatar;
        final TextView name;
        final TextView content;
        final TextView time;
        final TextView unread;

        KitRow(Context context) {
            super(new LinearLayout(context));
            int dp = (int) context.getResources().getDisplayMetrics().density;
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(16 * dp, 10 * dp, 16 * dp, 10 * dp);
            avatar = new ContactAvatarView(context);
            row.addView(avatar, new LinearLayout.LayoutParams(44 * dp, 44 * dp));
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(10 * dp, 0, 10 * dp, 0);
            name = new TextView(context);
            name.setTextSize(16);
            content = new TextView(context);
            content.setSingleLine(true);
            column.addView(name);
            column.addView(content);
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            time = new TextView(context);
            time.setTextSize(12);
            unread = new TextView(context);
            unread.setTextColor(0xFFFF3B30);
            side.addView(time);
            side.addView(unread);
            row.addView(side);
        }

        void bind(ConversationInfo info) {
            String n = info.getUserInfo() == null ? null : info.getUserInfo().getName();
            String shown = n != null && !n.isEmpty() ? n : info.getContactId();
            avatar.setData(info.getUserInfo() == null ? null : info.getUserInfo().getAvatar(), shown);
            name.setText(info.isStickTop() ? "[置顶] " + shown : shown);
            content.setText(info.getContent());
            time.setText(info.getTime() > 0 ? DateFormat.format("MM-dd HH:mm", info.getTime()) : "");
            unread.setText(info.getUnreadCount() > 0 ? String.valueOf(info.getUnreadCount()) : "");
        }
    }
}
