/*
 * Registers a fixed table of 34 navigation routes with the router's global route map, each pairing
 * a path string with the fully qualified name of a fragment or activity class, an action string
 * and an empty description. The router reaches this class through the IRouterMapAPT interface and
 * calls init(), which hands off to the static addRoute(), where each entry becomes a RouteItem
 * passed to RouteMapKt.addRouteItem in a fixed order. The same table is also kept as a JSON string
 * constant, so the routes exist both as registration calls and as data. No field changes after
 * class loading, and all shared state lives in the map that RouteMapKt owns.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__676625079 implements IRouterMapAPT {

    public static final String TAG = "Created by example_user, and APT Version is 1.3.0.";

    /**
     * THEROUTER_APT_VERSION and COUNT are held as strings, not numbers, so any reader that
     * compares or counts with them must parse them first; COUNT holds "1", and ROUTERMAP0 is the
     * only route-map string declared in this class.
     */
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String COUNT = "1";
    /**
     * ROUTERMAP0 describes the same 34 routes as addRoute(), in the same order, as a JSON array of
     * objects with path, className, action, description and params keys, where every params object
     * is empty. The two copies are separate literals, so adding, removing or renaming a route in
     * one without the other leaves them out of step. The quotes are escaped because the JSON sits
     * inside a Java string literal.
     */
    public static final String ROUTERMAP0
            = "[{\"path\":\"/community/topic_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.topic.TopicListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/search_user_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.search.user.SearchUserFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/search_post_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.search.post.SearchPostFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/search_dynamic_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.search.dynamic.SearchDynamicFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/search_activity_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.search.activity.SearchActivityFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/search_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.search.SearchFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/recommend_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.recommend.RecommendListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_release_post_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.release.post.ReleasePostListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_release_news_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.release.news.ReleaseNewsListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_release_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.release.ReleaseListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_likes_post_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.likes.post.LikesPostListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_likes_news_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.likes.news.LikesNewsListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_likes_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.likes.LikesListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_gallery_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.gallery.GalleryListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_favorites_post_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.favorites.post.FavoritesPostListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_favorites_news_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.favorites.news.FavoritesNewsListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_favorites_activity_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.favorites.activitty.FavoritesActivityListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/personal_space_favorites_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.personalspace.favorites.FavoritesListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/my_event_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.myActivity.MyActivityListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/event_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.event.EventListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/discovery_new_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.discovery.news.NewDiscoveryListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/discovery_featured_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.discovery.featured.FeaturedDiscoveryListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/discovery_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.discovery.DiscoveryListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/special_column_child_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.column.child.SpecialColumnChildListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/special_column_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.column.SpecialColumnListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/block_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.block.BlockUserListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/attention_fragment\",\"className\":\"com.bravobex.recommend.ui.fragment.attention.AttentionListFragment\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/main\",\"className\":\"com.bravobex.recommend.ui.fragment.RecommendFragmentMain\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/publish\",\"className\":\"com.bravobex.recommend.ui.activity.publish.PublishMotionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/position\",\"className\":\"com.bravobex.recommend.ui.activity.position.CurrentPositionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/account/userInfo\",\"className\":\"com.bravobex.recommend.ui.activity.personalspace.PersonalSpaceActivity\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/fragment_activity\",\"className\":\"com.bravobex.recommend.ui.activity.list.ReFragmentActivity\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/columnDetail\",\"className\":\"com.bravobex.recommend.ui.activity.column.SpecialColumnDetailActivity\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/fragment_not_title_bar_activity\",\"className\":\"com.bravobex.recommend.ui.activity.base.ReNotTitleBarFragmentActivity\",\"action\":\"NOT_NEED_LOGIN_FLAG\",\"description\":\"\",\"params\":{}}]";

    /**
     * init() adds no logic of its own, so calling it twice runs addRoute() twice and submits every
     * route again; how a repeated path is handled is left entirely to RouteMapKt.
     */
    @Override
    public void init() {
        addRoute();
    }

    /**
     * addRoute() is static so registration can run without an instance, and it makes one
     * RouteMapKt.addRouteItem call per route, 34 in all. It returns nothing, so a caller cannot
     * learn whether any entry was refused. Each RouteItem takes its arguments in the JSON key
     * order: path, class name, action, then description, which is empty for every route here. The
     * JSON params objects have no counterpart in these calls.
     */
    public static void addRoute() {
            // Fragment routes run first, from topic_fragment through attention_fragment, followed
            // by "/community/main" and then the activity routes. This order matches ROUTERMAP0
            // entry for entry, so the two lists can be checked against each other one line at a
            // time.
            RouteMapKt.addRouteItem(new RouteItem("/community/topic_fragment", "com.bravobex.recommend.ui.fragment.topic.TopicListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/search_user_fragment", "com.bravobex.recommend.ui.fragment.search.user.SearchUserFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/search_post_fragment", "com.bravobex.recommend.ui.fragment.search.post.SearchPostFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/search_dynamic_fragment", "com.bravobex.recommend.ui.fragment.search.dynamic.SearchDynamicFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/search_activity_fragment", "com.bravobex.recommend.ui.fragment.search.activity.SearchActivityFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/search_fragment", "com.bravobex.recommend.ui.fragment.search.SearchFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/recommend_fragment", "com.bravobex.recommend.ui.fragment.recommend.RecommendListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            // The personal_space routes come in groups: a parent list for release, likes and
            // favorites, with child lists for posts and news, and favorites also has an activity
            // list. Each child is registered before its parent, though nothing in this method
            // depends on that order.
            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_release_post_fragment", "com.bravobex.recommend.ui.fragment.personalspace.release.post.ReleasePostListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_release_news_fragment", "com.bravobex.recommend.ui.fragment.personalspace.release.news.ReleaseNewsListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_release_fragment", "com.bravobex.recommend.ui.fragment.personalspace.release.ReleaseListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_likes_post_fragment", "com.bravobex.recommend.ui.fragment.personalspace.likes.post.LikesPostListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_likes_news_fragment", "com.bravobex.recommend.ui.fragment.personalspace.likes.news.LikesNewsListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_likes_fragment", "com.bravobex.recommend.ui.fragment.personalspace.likes.LikesListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_gallery_fragment", "com.bravobex.recommend.ui.fragment.personalspace.gallery.GalleryListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_favorites_post_fragment", "com.bravobex.recommend.ui.fragment.personalspace.favorites.post.FavoritesPostListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_favorites_news_fragment", "com.bravobex.recommend.ui.fragment.personalspace.favorites.news.FavoritesNewsListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_favorites_activity_fragment", "com.bravobex.recommend.ui.fragment.personalspace.favorites.activitty.FavoritesActivityListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/personal_space_favorites_fragment", "com.bravobex.recommend.ui.fragment.personalspace.favorites.FavoritesListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            // This is one of only three routes whose action is an empty string instead of
            // "NOT_NEED_LOGIN_FLAG"; the other two are "/community/publish" and
            // "/community/position". Any code that decides on navigation by the action value will
            // treat these three differently from the other 31.
            RouteMapKt.addRouteItem(new RouteItem("/community/my_event_fragment", "com.bravobex.recommend.ui.fragment.myActivity.MyActivityListFragment", "", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/event_fragment", "com.bravobex.recommend.ui.fragment.event.EventListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/discovery_new_fragment", "com.bravobex.recommend.ui.fragment.discovery.news.NewDiscoveryListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/discovery_featured_fragment", "com.bravobex.recommend.ui.fragment.discovery.featured.FeaturedDiscoveryListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/discovery_fragment", "com.bravobex.recommend.ui.fragment.discovery.DiscoveryListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/special_column_child_fragment", "com.bravobex.recommend.ui.fragment.column.child.SpecialColumnChildListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/special_column_fragment", "com.bravobex.recommend.ui.fragment.column.SpecialColumnListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/block_fragment", "com.bravobex.recommend.ui.fragment.block.BlockUserListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/attention_fragment", "com.bravobex.recommend.ui.fragment.attention.AttentionListFragment", "NOT_NEED_LOGIN_FLAG", ""));

            // "/community/main" maps to a fragment class even though its path lacks the _fragment
            // suffix that the other fragment routes carry, so the kind of target cannot be told
            // reliably from the path alone.
            RouteMapKt.addRouteItem(new RouteItem("/community/main", "com.bravobex.recommend.ui.fragment.RecommendFragmentMain", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/publish", "com.bravobex.recommend.ui.activity.publish.PublishMotionActivity", "", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/position", "com.bravobex.recommend.ui.activity.position.CurrentPositionActivity", "", ""));

            // "/account/userInfo" is the only path outside the "/community" prefix, although it is
            // registered here with the rest. A search for this table's routes by that prefix will
            // therefore miss it.
            RouteMapKt.addRouteItem(new RouteItem("/account/userInfo", "com.bravobex.recommend.ui.activity.personalspace.PersonalSpaceActivity", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/fragment_activity", "com.bravobex.recommend.ui.activity.list.ReFragmentActivity", "NOT_NEED_LOGIN_FLAG", ""));

            RouteMapKt.addRouteItem(new RouteItem("/community/columnDetail", "com.bravobex.recommend.ui.activity.column.SpecialColumnDetailActivity", "NOT_NEED_LOGIN_FLAG", ""));

            // This is the last entry. A route added after it should also be appended at the end of
            // ROUTERMAP0, so that the JSON and the registration calls keep the same order and
            // count.
            RouteMapKt.addRouteItem(new RouteItem("/community/fragment_not_title_bar_activity", "com.bravobex.recommend.ui.activity.base.ReNotTitleBarFragmentActivity", "NOT_NEED_LOGIN_FLAG", ""));

    }
}
