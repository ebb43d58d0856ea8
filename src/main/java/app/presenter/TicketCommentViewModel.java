/*
 * Backs a ticket's comment screen. The constructor opens the app's Room database by hand and reads
 * the ticket's stored comments. It then emits those comments through an RxJava stream observed on
 * the main thread. Straight after, it requests the same ticket's comments from the server through
 * ApiService, so a new instance starts both loads. The local subscription is kept in disposables.
 * insertComment writes a comment row, tagged with the stored user id, into the same database.
 */
package app.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextWatcher;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.comment.Comment;
import com.rallemex.insta.shop.database.MainDatabase;
import com.rallemex.insta.shop.database.TicketCommentDataBaseModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TicketCommentViewModel extends androidx.databinding.BaseObservable {

    public List<CommentItem> comments = new ArrayList();
    public String searchText = "";
    public boolean loading;
    public final String ticketStatus;
    public final String username;
    public final MainDatabase database;
    /**
     * Holds the local-comments subscription so it can be disposed together with this view model.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public boolean hasText;
    public TextWatcher textWatcher;
    public final String ticketNumber;
    public final Context context;

    public TicketCommentViewModel(Context context, String ticketNumber, String ticketStatus) {
        // An empty container: no migrations are registered for this database.
        androidx.room.RoomDatabase.MigrationContainer migrations = new androidx.room.RoomDatabase.MigrationContainer();
        // Checked before the context is used for getSystemService and the configuration.
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        // Room's shared IO executor is passed for both the query and the transaction executor
        // below.
        Executor ioExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
        androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory openHelperFactory = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory();
        // Write-ahead logging is used unless the device reports low RAM or no ActivityManager is
        // available; in those cases TRUNCATE is used.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        androidx.room.DatabaseConfiguration configuration = new androidx.room.DatabaseConfiguration(context, "app_db", openHelperFactory, migrations, null, true,
                activityManager != null && !activityManager.isLowRamDevice() ? androidx.room.RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : androidx.room.RoomDatabase.JournalMode.TRUNCATE, ioExecutor, ioExecutor,
                false, false, true, null, null, null);

        // the database implementation class is found by its "_Impl" naming convention
        String packageName = MainDatabase.class.getPackage().getName();
        String canonicalName = MainDatabase.class.getCanonicalName();
        // Example: for a top-level class a.b.MainDatabase, the part after "a.b." is MainDatabase,
        // which gives MainDatabase_Impl. A nested name Outer.Inner would become Outer_Inner_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object instance;
        try {
            // Loads the generated class by reflection and calls its no-argument constructor. Each
            // failure below is rethrown unchecked with the class name, so constructing this view
            // model fails.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                    .append(MainDatabase.class.getCanonicalName()).append(". ").append(implName)
                    .append(" does not exist").toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                    .append(MainDatabase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                    .append(MainDatabase.class.getCanonicalName()).toString());
        }
        androidx.room.RoomDatabase roomDatabase = (androidx.room.RoomDatabase) instance;
        // init must run before the instance is used for any DAO call.
        roomDatabase.init(configuration);

        this.database = (MainDatabase) roomDatabase;
        this.ticketStatus = ticketStatus;
        this.context = context;
        this.ticketNumber = ticketNumber;
        // username is "" when no "user" entry is stored.
        this.username = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("user", "");

        this.textWatcher = new CommentTextWatcher(this);

        // This query runs on the calling thread, before subscribeOn has any effect. Only the
        // emission moves to the io scheduler, and the result is delivered on the main thread.
        List<TicketCommentDataBaseModel> storedComments = this.database.getTicketCommentDao().getTicketComments(ticketNumber);
        this.disposables.add(io.reactivex.rxjava3.core.Observable.create(new TicketCommentsSource(storedComments))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsLoadedConsumer(this)));


        // loading is set before any server comments can have arrived.
        this.loading = true;
        this.m(73);

        // Server comments go to CommentsLoadListener and failures go to CommentsErrorListener.
        new ApiService(context).getComments(ticketNumber,new CommentsLoadListener(this),new CommentsErrorListener(this));

    }

    /**
     * The row is tagged with the "id" preference, not username, which reads "user". A missing id
     * stores "". The insert runs on the calling thread.
     */
    public void insertComment(Comment comment) {

        String id=this.context.getSharedPreferences("app_storage",Context.MODE_PRIVATE).getString("id","");
        TicketCommentDataBaseModel modelWithUser=comment.toDatabaseModel(id);
        this.database.getTicketCommentDao().insert(modelWithUser);
    }
}
