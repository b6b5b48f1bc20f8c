/*
 * Lets rows of a RecyclerView be swiped to the left and paints a rounded cancel button, with an
 * icon and a label, where the row was. ItemTouchHelper asks getMovementFlags which rows may move,
 * calls onChildDraw while a row is being drawn during a gesture, and calls onSwiped once a swipe
 * completes. onChildDraw remembers the row it last drew, and onDraw paints the button behind that
 * row, or fills the canvas white once onSwiped has cleared it. Completed swipes are passed on by
 * position to the SwipeControllerActions given to the constructor.
 */
package net.fenvevio.droid2.activities.MenuActivities.OverviewActivity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvevio.droid2.R;

class SwipeController extends ItemTouchHelper.Callback {

    /**
     * Receives the position of each completed swipe from onSwiped.
     */
    private SwipeControllerActions buttonsActions = null;
    /**
     * Offset in the same pixel units as dX that onChildDraw holds a row at while a button state is
     * visible.
     */
    private static final float buttonWidth = 300;

    /**
     * Last row passed to onChildDraw; onDraw places the button from it and onSwiped resets it to
     * null.
     */
    private RecyclerView.ViewHolder currentItemViewHolder = null;

    /**
     * Starts as GONE, and while it is GONE onChildDraw hands the raw swipe offset straight to the
     * superclass.
     */
    private ButtonsState buttonShowedState = ButtonsState.GONE;
    private Context context;

    public SwipeController(SwipeControllerActions actions, Context context) {
        buttonsActions = actions;
        this.context = context;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        // The cast throws ClassCastException for any other holder type, so every row in the
        // attached list must be a GivtGroupViewHolder.
        MyAdapter.GivtGroupViewHolder vh = (MyAdapter.GivtGroupViewHolder) viewHolder;

        // Swipeable rows may only move to the left, and the drag flags are 0 in both branches, so
        // no row can be dragged.
        if(vh.swipeable)
            return makeMovementFlags(0, ItemTouchHelper.LEFT);
        else
            return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // getMovementFlags never enables drag, so a move is always refused.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Clearing the row makes the next onDraw fill white instead of painting a button over the
        // swiped row.
        currentItemViewHolder = null;

        viewHolder.itemView.invalidate();

        // Passes the row's position to the listener, which decides what a completed swipe does.
        buttonsActions.onSwiped(viewHolder.getPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != ButtonsState.GONE) {
                // In the left state dX is raised to at least buttonWidth, so 120 becomes 300; in
                // the right state it is lowered to at most -300.
                if (buttonShowedState == ButtonsState.LEFT_VISIBLE)
                    dX = Math.max(dX, buttonWidth);
                if (buttonShowedState == ButtonsState.RIGHT_VISIBLE)
                    dX = Math.min(dX, -buttonWidth);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        // Runs for every action state while no button is shown, so the row is drawn at its
        // unclamped offset.
        if (buttonShowedState == ButtonsState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        // Recorded for every action state, so onDraw targets whichever row was drawn last.
        currentItemViewHolder = viewHolder;
    }

    private void drawButtons(Canvas c, RecyclerView.ViewHolder viewHolder) {
        // Corner radius in dp, converted to pixels below along with the 10 dp inset.
        float corners = 3;

        View itemView = viewHolder.itemView;
        Paint p = new Paint();


        // Uses the system display metrics, so at a density of 2 the inset becomes 20 px and the
        // corner radius 6 px.
        float padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics()
        );

        float rightCorners = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, corners, Resources.getSystem().getDisplayMetrics()
        );

        // The left edge is 0 plus the inset rather than the row's own left, and the top and bottom
        // follow the row less the inset.
        RectF rightButton = new RectF(padding, itemView.getTop() + padding, itemView.getRight() - padding, itemView.getBottom() - padding);
        p.setColor(Color.parseColor("#D53D4C"));
        c.drawRoundRect(rightButton, rightCorners, rightCorners, p);
        // The Cancelled string only sets the width used to place the text; drawText draws other
        // content.
        drawText(context.getString(R.string.Cancelled), c, rightButton, p);
    }

    private void drawText(String text, Canvas c, RectF button, Paint p) {
        // Set directly in pixels, so it is not scaled by density.
        float textSize = 35;

        p.setColor(Color.WHITE);
        p.setAntiAlias(true);
        p.setTextSize(textSize);
        p.setTextAlign(Paint.Align.CENTER);
        // The typeface is loaded from the font asset on every call, and the glyph drawn below
        // comes from it.
        p.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fa-solid-900.ttf"));

        float width = p.measureText(text);

        // With CENTER alignment both lines are centred on that x. The icon's baseline sits 7.5 px
        // above the button's vertical centre and the label's 42.5 px below it.
        c.drawText("\uf1f8", button.right - (width / 2.0f) - 20, button.centerY() + 17.5f - 25, p);
        c.drawText(context.getString(R.string.Cancel), button.right - (width / 2.0f) - 20, button.centerY() + 17.5f + 25, p);
    }

    /**
     * Paints the button behind the row onChildDraw last drew, and with no row fills the whole
     * canvas white.
     */
    public void onDraw(Canvas c) {
        if (currentItemViewHolder != null) {
            drawButtons(c, currentItemViewHolder);
        }else{
            c.drawColor(Color.WHITE);
        }
    }
}
