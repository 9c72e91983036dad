package unnamed;

import java.util.ArrayList;

/**
 * The "you may like" cell's tap: opens the store page of its app, as a promo cell does.
 */
public final class AppItemClickListener extends RecommendItemClickListener {
    public AppItemClickListener(YouMayLikeViewHolder holder, ArrayList apps) {
        super(holder, apps);
    }
}
