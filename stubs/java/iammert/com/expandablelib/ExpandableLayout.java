/*
 * Stand-in for ExpandableLayout of the iammert expandablelib library, which no registry here
 * serves: a vertical layout of sections, each a parent row followed by its child rows, which a
 * tap on the parent row shows or hides. The row layouts come from the parentLayout and
 * childLayout attributes.
 */
package iammert.com.expandablelib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpandableLayout extends LinearLayout {

    public interface Renderer<P, C> {
        void renderParent(View view, P model, boolean isExpanded, int parentPosition);

        void renderChild(View view, C model, int parentPosition, int childPosition);
    }

    private final int parentLayout;
    private final int childLayout;
    private Renderer<Object, Object> renderer;
    private int sectionCount;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        parentLayout = a.getResourceId(R.styleable.ExpandableLayout_parentLayout, 0);
        childLayout = a.getResourceId(R.styleable.ExpandableLayout_childLayout, 0);
        a.recycle();
    }

    @SuppressWarnings("unchecked")
    public void setRenderer(Renderer<?, ?> renderer) {
        this.renderer = (Renderer<Object, Object>) renderer;
    }

    public <P, C> void addSection(final Section<P, C> section) {
        final int parentPosition = sectionCount++;
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View parentView = inflater.inflate(parentLayout, this, false);
        addView(parentView);
        final List<View> childViews = new ArrayList<>();
        for (int i = 0; i < section.children.size(); i++) {
            View childView = inflater.inflate(childLayout, this, false);
            renderer.renderChild(childView, section.children.get(i), parentPosition, i);
            childView.setVisibility(GONE);
            addView(childView);
            childViews.add(childView);
        }
        renderer.renderParent(parentView, section.parent, false, parentPosition);
        parentView.setOnClickListener(new OnClickListener() {
            private boolean expanded;

            @Override
            public void onClick(View v) {
                expanded = !expanded;
                for (View childView : childViews) {
                    childView.setVisibility(expanded ? VISIBLE : GONE);
                }
                renderer.renderParent(parentView, section.parent, expanded, parentPosition);
            }
        });
    }
}
