/*
 * Binds the ticket conversation screen to a TicketCommentViewModel. It fills the comment
 * RecyclerView through a ChatAdapter and gives the message input its watcher and text. It also
 * sets the send button's visibility and alpha, the loading animation, and whether the input bar or
 * the closed bar shows for the ticket status. setViewModel() and onChangeViewModel() mark dirty
 * bits under the object lock, and executeBindings() takes them at once and reruns only the blocks
 * whose masks they hit. Clicks from the back and send buttons meet in onPositionClick(). Sending
 * builds a Comment, posts it through ApiService, appends it to the local list and clears the input
 * text.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.account.listener.ClickListener;
import app.presenter.CommentItem;
import app.presenter.EmptyCallback;
import app.presenter.SendCommentHandler;
import app.presenter.TicketCommentViewModel;
import app.shop.adapter.ChatAdapter;
import app.ui.support.SupportBuySellFragment;
import app.ui.support.SupportNormalFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.comment.Comment;
import com.rallemex.tele.shop.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits are 0x1 view model replaced, 0x2 comments, 0x4 ticketStatus, 0x8 hasText, 0x10
 * loading, 0x20 textWatcher, 0x40 searchText and 0x80 first pass. Each block in executeBindings() tests the
 * mask of the bits it depends on.
 */
public class TicketDetailBindingImpl extends TicketDetailBinding implements ClickListener.PositionClickHandler {

    /**
     * Pairs view ids with slots 8 to 12, views handed to the superclass but not kept as fields
     * here.
     */
    public static final SparseIntArray ID_VIEW_MAP = new SparseIntArray();
    static {
        ID_VIEW_MAP.put(R.id.appBarLayout, 8);
        ID_VIEW_MAP.put(R.id.textView44, 9);
        ID_VIEW_MAP.put(R.id.view16, 10);
        ID_VIEW_MAP.put(R.id.view17, 11);
        ID_VIEW_MAP.put(R.id.view1723, 12);
    }

    // views
    public final CoordinatorLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback136;
    /**
     * Forwards sendButton clicks as position 2. mCallback136 above forwards backButton clicks as
     * position 1.
     */
    public final View.OnClickListener mCallback137;
    public final ConstraintLayout closedLayout;
    /**
     * Gets its layout manager and adapter on the first bind that finds no adapter set.
     */
    public final RecyclerView commentList;
    public final FrameLayout backButton;

    /**
     * The -1 initializer is replaced by 0x80 alone in the constructor before the first rebind.
     */
    public long dirtyFlags = -1L;
    // the watcher on messageInput, taken off when another is bound
    private TextWatcher boundTextWatcher;

    public TicketDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than slot 12, the highest slot the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 13, ID_VIEW_MAP));
    }

    private TicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the view model, at local field id 0. Index 3 is inputLayout
        // and index 7 is closedLayout, so these two must not be swapped.
        super(bindingComponent, root, 1
                , (LottieAnimationView) bindings[5],
                (AppBarLayout) bindings[8], (ConstraintLayout) bindings[3], (EditText) bindings[6], (ImageView) bindings[4],
                (TextView) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12]);
        this.loadingAnimation.setTag(null);
        this.inputLayout.setTag(null);
        this.messageInput.setTag(null);
        this.sendButton.setTag(null);
        // Slot 0 is the root, slot 1 the back button and slot 2 the comment list. Slots 4, 5 and 6
        // went to the superclass as sendButton, loadingAnimation and messageInput.
        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.backButton = (FrameLayout) bindings[1];
        this.backButton.setTag(null);
        this.commentList = (RecyclerView) bindings[2];
        this.commentList.setTag(null);
        this.closedLayout = (ConstraintLayout) bindings[7];
        this.closedLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding ties it to this view tree.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback136 = new ClickListener(this, 1);
        mCallback137 = new ClickListener(this, 2);
        synchronized (this) {
            // 128 is 0x80, and every mask in executeBindings() includes it. So the first apply runs every block,
            // including listener and adapter setup.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TicketCommentViewModel viewModel = this.viewModel;
        int loadingAnimationVisibility = 0;
        boolean viewModelInitializedSendButtonEnabled = false;
        String viewModelSearchText = null;
        TextWatcher viewModelTextWatcher = null;
        List<CommentItem> viewModelComments = null;
        int ticketIdCLOSEViewVISIBLEViewGONE = 0;
        int ticketIdOPENViewVISIBLEViewGONE = 0;
        float sendButtonAlpha = 0.0F;
        int sendButtonVisibility = 0;

        // 0xff covers bits 0x1 through 0x80. For example, fieldId 27 sets 0x40, which among the
        // masks below hits only 0xc1, so just the message text is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x91 is first pass, view model replaced, or loading changed. messageInput is
            // enabled and sendButton shown only while loading is false.
            if ((dirtyFlags & 0x91L) != 0) {
                boolean viewModelLoading = false;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read !viewModel.loading
                viewModelInitializedSendButtonEnabled = !viewModelLoading;
                // read viewModel.loading ? View.VISIBLE : View.GONE
                loadingAnimationVisibility = viewModelLoading ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModelInitializedSendButtonEnabled) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read !viewModel.loading ? View.VISIBLE : View.GONE
                sendButtonVisibility = viewModelInitializedSendButtonEnabled ? View.VISIBLE : View.GONE;
            }
            // searchText, textWatcher and comments all stay null when the view model is null.
            if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                // read viewModel.searchText
                viewModelSearchText = viewModel.searchText;
            }
            if (((dirtyFlags & 0xa1L) != 0) && (viewModel != null)) {
                // read viewModel.textWatcher
                viewModelTextWatcher = viewModel.textWatcher;
            }
            // 0x83 is first pass, view model replaced, or comments changed.
            if (((dirtyFlags & 0x83L) != 0) && (viewModel != null)) {
                // read viewModel.comments
                viewModelComments = viewModel.comments;
            }
            // Only an exact "OPEN" shows inputLayout, and only an exact "CLOSE" shows
            // closedLayout. Any other value, including null, hides both.
            if ((dirtyFlags & 0x85L) != 0) {
                String viewModelTicketId = null;
                if (viewModel != null) {
                    // read viewModel.ticketStatus
                    viewModelTicketId = viewModel.ticketStatus;
                }

                // read ("CLOSE").equals(viewModel.ticketStatus)
                boolean ticketIdCLOSE = ("CLOSE").equals(viewModelTicketId);
                // read ("OPEN").equals(viewModel.ticketStatus)
                boolean ticketIdOPEN = ("OPEN").equals(viewModelTicketId);
                if ((dirtyFlags & 0x85L) != 0) {
                    if (ticketIdCLOSE) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (ticketIdOPEN) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read ("CLOSE").equals(viewModel.ticketStatus) ? View.VISIBLE : View.GONE
                ticketIdCLOSEViewVISIBLEViewGONE = ticketIdCLOSE ? View.VISIBLE : View.GONE;
                // read ("OPEN").equals(viewModel.ticketStatus) ? View.VISIBLE : View.GONE
                ticketIdOPENViewVISIBLEViewGONE = ticketIdOPEN ? View.VISIBLE : View.GONE;
            }
            // 0x89 is first pass, view model replaced, or hasText changed. Alpha is 1.0 when
            // hasText is true and 0.5 otherwise.
            if ((dirtyFlags & 0x89L) != 0) {
                boolean viewModelHasText = false;
                if (viewModel != null) {
                    // read viewModel.hasText
                    viewModelHasText = viewModel.hasText;
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModelHasText) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.hasText ? 1.0f : 0.5f
                sendButtonAlpha = viewModelHasText ? 1.0f : 0.5f;
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.loadingAnimation.setVisibility(loadingAnimationVisibility);
            this.messageInput.setEnabled(viewModelInitializedSendButtonEnabled);
            this.sendButton.setVisibility(sendButtonVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // For example, status "CLOSE" gives inputLayout GONE and closedLayout VISIBLE.
            this.inputLayout.setVisibility(ticketIdOPENViewVISIBLEViewGONE);
            this.closedLayout.setVisibility(ticketIdCLOSEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // a pass without a view model binds no watcher
            this.messageInput.removeTextChangedListener(boundTextWatcher);
            // The new watcher is stored even when null, so the next pass removes exactly what was
            // added.
            if ((boundTextWatcher = viewModelTextWatcher) != null) this.messageInput.addTextChangedListener(viewModelTextWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Rewrites messageInput whenever searchText changes, including after a send clears it
            // to "".
            TextViewBindingAdapter.setText(this.messageInput, viewModelSearchText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // setAlpha is applied only on API 11 and later.
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                this.sendButton.setAlpha(sendButtonAlpha);
            }
        }
        // Only the first pass sets the listeners, since no change handler sets 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
            this.sendButton.setOnClickListener(mCallback137);
            this.backButton.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            RecyclerView commentListView = this.commentList;
            // The first pass that finds no adapter sets a LinearLayoutManager and a ChatAdapter.
            // The adapter is built from the comments and the "user" string in the "app_storage"
            // preferences, or "" when that is absent. That pass does not scroll.
            if (commentListView.getAdapter() == null) {
                commentListView.setLayoutManager(new LinearLayoutManager(commentListView.getContext()));
                commentListView.setAdapter(new ChatAdapter(viewModelComments, commentListView.getContext().getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("user", "")));
            }
            else {
                // read commentListView.getAdapter()
                ChatAdapter _adapter = (ChatAdapter) commentListView.getAdapter();
                _adapter.items = viewModelComments;
                _adapter.notifyDataSetChanged();
                // scroll to the last comment
                commentListView.scrollToPosition(commentListView.getAdapter().getItemCount() - 1);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((TicketCommentViewModel) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TicketCommentViewModel viewModel) {
        // Bit 0x1 is in every data mask but not in 0x80, so a new view model refreshes all bound
        // values but leaves the click listeners as they are.
        y(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        m(125);
        requestRebind();
    }

    private boolean onChangeViewModel(TicketCommentViewModel viewModel, int fieldId) {
        // fieldId 0 reuses 0x1 and redoes every data block. The six other ids each set the one bit
        // listed on the class, and unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // comments
        else if (fieldId == 59) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // ticketStatus
        else if (fieldId == 120) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // hasText
        else if (fieldId == 128) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // loading
        else if (fieldId == 73) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // textWatcher
        else if (fieldId == 110) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // searchText
        else if (fieldId == 27) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int callpositionbackbutton, View view) {
        // localize variables for thread safety
        TicketCommentViewModel viewModel = this.viewModel;

        // Both cases do nothing without a view model.
        switch(callpositionbackbutton) {
            case 1 :
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // The view model's context must be an Activity for this cast.
                    if (viewModelJavaLangObjectNull) {
                        ((Activity) viewModel.context).onBackPressed();
                    }
                }
                break;
            case 2 :
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    // A comment is sent only when loading is false and searchText is neither
                    // null nor empty.
                    if (viewModelJavaLangObjectNull1 && !viewModel.loading) {
                        // viewModel.searchText
                        String viewModelSearchText = viewModel.searchText;
                        if (viewModelSearchText != null && !viewModelSearchText.isEmpty()) {
                            // refresh parent
                            SupportNormalFragment.refreshPending = true;
                            SupportBuySellFragment.refreshPending = true;

                            Comment message = new Comment();
                            message.setComment(viewModel.searchText);
                            // commentDate holds whole seconds as a string and tt holds
                            // milliseconds; 5500 ms gives "5" and 5500.
                            message.setCommentDate(System.currentTimeMillis() / 1000 + "");
                            message.setTicketId(viewModel.ticketNumber);
                            message.setUsername(viewModel.username);
                            message.setTt(System.currentTimeMillis());
                            // The request gets a SendCommentHandler built on the view model and
                            // EmptyCallback.INSTANCE. The comment is then added to comments as a
                            // CommentItem with false once this call returns.
                            new ApiService(viewModel.context).sendTicketComment(message, new SendCommentHandler(viewModel), EmptyCallback.INSTANCE);
                            viewModel.comments.add(new CommentItem(message, false));
                            // The ids 59 and 27 passed to m match the fieldIds that
                            // onChangeViewModel() maps to bits 0x2 and 0x40.
                            viewModel.searchText = "";
                            viewModel.m(59);
                            viewModel.m(27);
                        }
                    }
                }
                break;
        }
    }

}
