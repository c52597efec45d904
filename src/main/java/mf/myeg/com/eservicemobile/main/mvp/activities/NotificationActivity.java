/*
 * Lists notifications in a RecyclerView. Both pull-to-refresh and a leftward swipe mark items as
 * read. initView fills arr with sixteen sample entries stamped with the current time and passes
 * arr to NotificationListAdapter. The refresh and swipe handlers both change read state on entries
 * of arr. initSwipe attaches an ItemTouchHelper whose callback paints a coloured strip and a tick
 * icon behind a swiped row and tints that row.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.NotificationListAdapter;
import mf.myeg.com.eservicemobile.customs.CustomPullToRead;
import mf.myeg.com.eservicemobile.main.mvp.model.Notification;
import mf.myeg.com.eservicemobile.utils.Common;

public class NotificationActivity extends BaseCompatActivity {

    @BindView(R.id.recycler_notification)
    RecyclerView recyclerNotification;

    @BindView(R.id.no_notification_layout)
    RelativeLayout noNotificationLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe_layout)
    CustomSwipeRefreshLayout mSwipeRefreshLayout;

    private ArrayList<Notification> arr;
    private NotificationListAdapter adapter;

    /**
     * One Paint is reused on every swipe frame, with its colour set again before each rectangle is
     * drawn.
     */
    private Paint p = new Paint();

    public static void start(Context context) {
        Intent starter = new Intent(context, NotificationActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The toolbar's own title is turned off, so tvTitle carries the heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfile));
        this.tvTitle.setText("Notifications");

        initView();
        initSwipe();

        recordScreenViewAnalytics(this.getClass().getSimpleName());
    }

    private void initView() {
        arr = new ArrayList<>();

        String currentDate;
        // The string uses the device locale's default date-time style and is shared by every
        // entry.
        currentDate = DateFormat.getDateTimeInstance().format(new Date());

        arr.add(new Notification("1", "account", currentDate, "0", "Test", "", "", ""));
        arr.add(new Notification("1", "reminder", currentDate, "0", "Test", "", "", ""));
        arr.add(new Notification("1", "notification", currentDate, "0", "Test", "", "", ""));
        arr.add(new Notification("1", "delivery", currentDate, "1", "Test", "", "", ""));
        arr.add(new Notification("1", "critical", currentDate, "1", "Test", "", "", ""));
        arr.add(new Notification("1", "collect", currentDate, "1", "Test", "", "", ""));

        // Adds entries "1" to "10", making sixteen in total with the six above.
        for (int i = 1; i <= 10; i++) {
            arr.add(new Notification(i + "", "collect", currentDate, "0", "Test" + i, "", "", ""));
        }

        LinearLayoutManager llm = new LinearLayoutManager(this);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerNotification.getContext(),
                llm.getOrientation());

        this.recyclerNotification.addItemDecoration(dividerItemDecoration);

        this.recyclerNotification.setLayoutManager(llm);

        adapter = new NotificationListAdapter(arr, this);

        this.recyclerNotification.setAdapter(adapter);

        // The empty-state layout stays hidden because the list just built is never empty.
        noNotificationLayout.setVisibility(View.GONE);

        this.recyclerNotification.setNestedScrollingEnabled(false);

        mSwipeRefreshLayout.setCustomHeadview(new CustomPullToRead(this));
        mSwipeRefreshLayout.setResistanceFactor(0.3f);
        // A refresh fetches nothing. It sets every entry's read state to "1", redraws the whole
        // list and then ends the refresh animation.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {

            for (int i = 0; i < arr.size(); i++) {
                arr.get(i).setReadStat("1");
            }

            recyclerNotification.getAdapter().notifyDataSetChanged();
            mSwipeRefreshLayout.refreshComplete();
        });

    }

    private void initSwipe() {
        // No drag directions (0) are enabled, and only leftward swipes are.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0 , ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false rejects every move, so rows cannot be reordered.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                final int position = viewHolder.getAdapterPosition(); //get position which is swipe

                if (direction == ItemTouchHelper.LEFT) {    //if swipe left

                    // The entry stays in arr. Only its read state changes, both in the list and
                    // through the adapter for the same position.
                    arr.get(position).setReadStat("1");
                    adapter.setAsRead(position);

                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;
                    p.setColor(getResources().getColor(R.color.yellow_stickynote)); //background color of the revealed area

                    Bitmap icon;

                    icon = Common.getBitmap(getApplicationContext(), R.drawable.icon_read_tick_svg);

                    // Centres the icon vertically using integer division before the float
                    // conversion. For example, a 121-pixel row and a 48-pixel icon give 60 - 24 =
                    // 36.
                    float margin = itemView.getHeight() / 2 - icon.getHeight() / 2;

                    float width = icon.getWidth();

                    // dX is negative while swiping left, so the rectangle spans from the row's
                    // right edge back by the distance dragged, covering exactly the uncovered
                    // area.
                    c.drawRect((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), p);  //draw rect on right side
                    // The icon is placed 50 pixels in from the row's right edge, however far the
                    // row has moved.
                    c.drawBitmap(icon, (float) itemView.getRight() - width - 50,  itemView.getTop() + margin, null);

                    // While the row is pulled left it is yellow. Otherwise it returns to grey for
                    // read state "0" and white for any other state.
                    if (dX < 0) {
                        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.yellowBackground));
                    } else {
                        if (arr.get(viewHolder.getAdapterPosition()).getReadStat().equals("0")) {
                            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.greyBackground));
                        } else {
                            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.md_white_1000));
                        }
                    }
                }
                // The base call translates the row by dX, sliding it over the strip painted above.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
                // Sets the fraction of the row's width a swipe must cover, as height divided by
                // width. For example, a 150-pixel-high, 1080-pixel-wide row needs about 0.14 of
                // its width, roughly 150 pixels.
                return (float) viewHolder.itemView.getHeight() / viewHolder.itemView.getWidth();
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerNotification);
    }


    /**
     * The back key, the back icon and the logo all end here. Default back handling runs first,
     * then a "back" action is recorded.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.iv_logo})
    public void onBackPressed() {
        super.onBackPressed();
        recordActionAnalytics(this.getClass().getSimpleName(), "back");
    }
}
