package com.bravobex.recommend

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.recommend.adapter.GridImageAdapter
import com.bravobex.recommend.bean.ActivityBean
import com.bravobex.recommend.bean.PostSmallBean
import com.bravobex.recommend.bean.SearchTextListBean
import com.bravobex.recommend.bean.SearchTopicListBean
import com.bravobex.recommend.ui.activity.column.SpecialColumnDetailActivity
import com.bravobex.recommend.ui.activity.position.CurrentPositionActivity
import com.bravobex.recommend.ui.fragment.column.child.SpecialColumnChildListFragment
import com.bravobex.recommend.ui.fragment.personalspace.release.post.ReleasePostViewModel
import com.bravobex.recommend.ui.fragment.search.activity.SearchActivityFragment
import com.bravobex.recommend.ui.fragment.search.dynamic.SearchDynamicFragment
import com.bravobex.recommend.ui.fragment.search.post.SearchPostFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.constant.RefreshState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.bravobex.app.Launcher
import com.bravobex.app.ui.MainActivity
import com.bravobex.base.extension.Permission
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.map.geocoder.putExtrasInfo
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.bean.ExcitingActivityListBean
import com.bravobex.recommend.bean.TopicBean
import com.bravobex.recommend.extension.AttentionHelper
import com.bravobex.recommend.extension.BlockHelper
import com.bravobex.recommend.extension.DynamicLikeHelper
import com.bravobex.recommend.extension.OffsetLinearLayoutManager
import com.bravobex.recommend.extension.VoteHelper
import com.bravobex.recommend.widget.poll.ReProgressTextPollView
import com.bravobex.recommend.ui.activity.personalspace.PersonalSpaceActivity
import com.bravobex.recommend.ui.activity.publish.PublishMotionActivity
import com.bravobex.recommend.ui.activity.list.ReFragmentActivity
import com.bravobex.recommend.ui.fragment.topic.TopicListFragment
import com.bravobex.business.toRePositionActivity
import com.bravobex.business.toReTopicListActivityWithPublish
import com.bravobex.recommend.ui.fragment.ReBaseListFragment
import com.bravobex.recommend.ui.fragment.ReBaseModel
import com.bravobex.recommend.ui.fragment.attention.AttentionViewModel
import com.bravobex.recommend.ui.fragment.block.BlockUserViewModel
import com.bravobex.recommend.ui.fragment.discovery.featured.FeaturedDiscoveryViewModel
import com.bravobex.recommend.ui.fragment.discovery.news.NewDiscoveryViewModel
import com.bravobex.recommend.ui.fragment.home.RecommendFragmentHome
import com.bravobex.recommend.ui.fragment.recommend.RecommendListFragment
import com.bravobex.recommend.ui.fragment.search.SearchFragment
import com.bravobex.recommend.ui.fragment.search.SearchViewModel
import com.bravobex.recommend.ui.fragment.search.SearchTypeFragment
import com.bravobex.recommend.ui.fragment.personalspace.release.post.ReleasePostListFragment
import com.bravobex.recommend.widget.FoldText
import com.bravobex.tools.AppTestRunner
import com.google.android.material.appbar.AppBarLayout
import com.therouter.TheRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J24–J29 from the program's start, signed in as the seeded driver against the stand-in server. */
@RunWith(AppTestRunner::class)
class CommunityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Launcher.signIn("driver@example.com", "Driver123")
    }

    private fun <T : Activity> open(route: String, params: Map<String, String> = emptyMap(), cls: Class<T>): T {
        TheRouter.build(route).apply { params.forEach { (k, v) -> withString(k, v) } }.navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { Launcher.run(3000) }
    }

    /**
     * Waits while the program runs: its clock moves on, so frames lay out the pagers (which create
     * their tab fragments) and delayed posts run, while the stand-in answers on its own threads.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in 60 s" }
            Launcher.run(100)
        }
    }

    /**
     * Waits with the main thread held until none of a model's page loads still waits for its
     * answer: one that has handed its page to the main thread has ended or waits there in a child.
     */
    private fun handedOver(loads: Job) {
        val end = System.currentTimeMillis() + 60000
        while (loads.children.any { it.children.none() }) {
            check(System.currentTimeMillis() < end) { "answers not handed over in 60 s" }
            Thread.sleep(10)
        }
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /** One page of a feed model as the list screens load it. */
    private fun <M : ReBaseModel> page(model: M): List<Any> {
        model.pagingData.value = null
        model.loadData(1, 20)
        await { model.pagingData.value != null }
        return model.pagingData.value!!.data as List<Any>
    }

    private fun posts(model: ReBaseModel) = page(model).filterIsInstance<DynamicBean>()

    /** The list scrolled up until the header collapses: the tab strip lies below the title bar, readable and tappable. */
    private fun tabsBelowTitleOnceCollapsed(appBar: AppBarLayout, tabs: View, titleBar: View) {
        appBar.setExpanded(false, false)
        Launcher.run(500)
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(appBar.top < 0)
        assertTrue(top(tabs) >= top(titleBar) + titleBar.height)
    }

    /** J24, J25: the community tab is the first one; its home shows the channels and the recommend feed of stored posts and events. */
    @Test
    fun communityTabShowsChannelsAndFeeds() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            .setClassName(app, MainActivity::class.java.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Launcher.run(8000)
        await { fragments(main).filterIsInstance<RecommendListFragment>().isNotEmpty() } // the channels' answer builds the pager
        val home = fragments(main).filterIsInstance<RecommendFragmentHome>().single()
        assertEquals(listOf("Recommend", "Columns", "Discover", "Following"), home.list.map { it.first })
        val feed = fragments(main).filterIsInstance<RecommendListFragment>().single()
        await { feed.adapter.data.isNotEmpty() }
        assertTrue(feed.adapter.data.any { it is ExcitingActivityListBean })
        assertTrue(feed.adapter.data.filterIsInstance<DynamicBean>().any { it.content!!.startsWith("Drove from Moscow") })

        // Discovery: new shows every post, featured the essence ones only.
        val all = posts(NewDiscoveryViewModel())
        val featured = posts(FeaturedDiscoveryViewModel())
        assertTrue(all.size > featured.size && featured.isNotEmpty())
        assertTrue(featured.all { it.essenceStatus == "1" })
    }

    /** J26: like, follow, block, unblock and vote change what the server answers next; a second vote is refused. */
    @Test
    fun cardActionsChangeWhatTheServerReturns() {
        val ivanPost = posts(NewDiscoveryViewModel()).first { it.userNick == "Ivan" }
        DynamicLikeHelper.requestLike(ivanPost, true) {}
        await { posts(NewDiscoveryViewModel()).first { it.dynamicId == ivanPost.dynamicId }.whetherLike == true }
        assertEquals("1", posts(NewDiscoveryViewModel()).first { it.dynamicId == ivanPost.dynamicId }.likeCount)

        assertFalse(posts(AttentionViewModel()).any { it.gwId == ivanPost.gwId })
        AttentionHelper.requestFollow(ivanPost.gwId!!, "-1", true)
        await { posts(AttentionViewModel()).any { it.gwId == ivanPost.gwId } }

        val pollPost = posts(NewDiscoveryViewModel()).first { it.poll != null }
        val option = pollPost.poll!!.firstPollQuestionVO()!!.options!!.first().id!!.toInt()
        // The helper reports true at once and false again when the server refuses.
        val calls = mutableListOf<Boolean>()
        VoteHelper.vote(pollPost.dynamicId, pollPost.poll!!, option) { calls += it }
        await { posts(NewDiscoveryViewModel()).first { it.dynamicId == pollPost.dynamicId }.poll!!.isVoting == true }
        val after = posts(NewDiscoveryViewModel()).first { it.dynamicId == pollPost.dynamicId }.poll!!
        assertEquals("1", after.firstPollQuestionVO()!!.options!!.first().voteCount)
        assertEquals(listOf(true), calls)
        calls.clear()
        VoteHelper.vote(pollPost.dynamicId, after, option) { calls += it }
        await { calls.size == 2 }
        assertEquals(listOf(true, false), calls)

        BlockHelper.requestBlock(ivanPost.dynamicId, ivanPost.gwId, "Ivan")
        await { posts(NewDiscoveryViewModel()).none { it.gwId == ivanPost.gwId } }
        assertEquals(listOf("Ivan"), page(BlockUserViewModel()).map { (it as com.bravobex.recommend.bean.BlockUserInfo).nick })
        // Removed from the block list, the user's posts show again.
        BlockHelper.requestRemoveBlock(ivanPost.gwId, "Ivan")
        await { posts(NewDiscoveryViewModel()).any { it.gwId == ivanPost.gwId } }
        assertTrue(page(BlockUserViewModel()).isEmpty())
    }

    /** Two voters on one poll; the first one's card in the recommend feed marks their option and the other voted option's name is readable on its bar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pollCardMarksOwnVoteAndShowsOtherVotedNames() {
        fun vote(option: String) {
            val post = posts(NewDiscoveryViewModel()).first { it.poll != null }
            VoteHelper.vote(post.dynamicId, post.poll!!, post.poll!!.firstPollQuestionVO()!!.options!!.first { it.optionText == option }.id!!.toInt()) {}
            await { posts(NewDiscoveryViewModel()).first { it.poll != null }.poll!!.isVoting == true }
        }
        // Voters other than the driver, whose own vote another test makes.
        Launcher.signIn("anna@example.com", "Anna1234")
        vote("Sand")
        Launcher.signIn("ivan@example.com", "Ivan1234")
        vote("Black")
        Launcher.signIn("anna@example.com", "Anna1234")
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            .setClassName(app, MainActivity::class.java.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Launcher.run(8000)
        await { fragments(main).filterIsInstance<RecommendListFragment>().any { f -> f.adapter.data.any { (it as? DynamicBean)?.poll != null } } }
        val feed = fragments(main).filterIsInstance<RecommendListFragment>().single()
        val index = feed.adapter.data.indexOfFirst { (it as? DynamicBean)?.poll != null }
        feed.binding.recyclerView.scrollToPosition(index)
        await { feed.binding.recyclerView.findViewHolderForAdapterPosition(index) != null }
        fun rows(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: emptyList())
        val options = rows(feed.binding.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView)
            .filterIsInstance<ReProgressTextPollView>().associateBy { it.data!!.optionText }
        com.bravobex.tools.Screenshots.save(main, "community-poll-voted")
        assertEquals(listOf("Sand"), options.values.filter { it.selectCurrent }.map { it.data!!.optionText })
        val black = options["Black"]!!
        assertTrue(black.progress > 0 && black.progressColor != black.viewBinding.tvTitleBlack.currentTextColor)
    }

    /** J27: the personal space of a user shows their profile and, on the release tab, their posts. */
    @Test
    fun personalSpaceShowsTheUsersReleases() {
        val anna = posts(NewDiscoveryViewModel()).first { it.userNick == "Anna" }
        val space = open("/account/userInfo", mapOf("gwId" to anna.gwId!!), PersonalSpaceActivity::class.java)
        // The release tab's list, as the server fills it once the profile has built the pager.
        fun shown() = fragments(space).filterIsInstance<ReleasePostListFragment>().flatMap { it.adapter.data }.filterIsInstance<DynamicBean>()
        await { shown().isNotEmpty() }
        assertEquals("Anna", space.dataBinding.tvTitleText.text.toString())
        assertTrue(shown().all { it.gwId == anna.gwId })
        tabsBelowTitleOnceCollapsed(space.dataBinding.layoutAppbar, space.dataBinding.layoutTab, space.dataBinding.clTitleBar)
    }

    /** J28: the search page shows the hot words and topics; a blank word is refused; a search finds stored items on each result tab and is kept in the history. */
    @Test
    fun searchFindsItemsPerTabAndKeepsHistory() {
        val activity = open(
            "/community/fragment_not_title_bar_activity", mapOf("routerUrl" to "/community/search_fragment"),
            com.bravobex.recommend.ui.activity.base.ReNotTitleBarFragmentActivity::class.java
        )
        val search = fragments(activity).filterIsInstance<SearchFragment>().single()
        await { search.viewModel.searchTextListLiveData.value != null }
        val hot = search.viewModel.searchTextListLiveData.value!!
        assertEquals(listOf("winter", "meetup"), (hot[0] as SearchTextListBean).list.map { it.word }.take(2))
        assertTrue((hot[1] as SearchTopicListBean).list.any { it.topic?.name == "Road trips" })

        fun typeAndSearch(word: String) = search.binding.reSearchView.findViewById<EditText>(R.id.et_search).run {
            setText(word)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        typeAndSearch("   ")
        Launcher.run(500)
        assertTrue(search.viewModel.historyListLiveData.value.orEmpty().isEmpty())

        typeAndSearch("Winter")
        fun <F : SearchTypeFragment<*>> tab(index: Int, cls: Class<F>): List<Any> {
            search.binding.tabSearchResultType.getTabAt(index)!!.select()
            await { fragments(activity).filterIsInstance(cls).any { it.adapter.data.isNotEmpty() } }
            return fragments(activity).filterIsInstance(cls).single().adapter.data
        }
        assertTrue(tab(0, SearchDynamicFragment::class.java).filterIsInstance<DynamicBean>().any { it.content!!.startsWith("First snow") })
        assertEquals(listOf("How to prepare your car for winter"),
            tab(1, SearchPostFragment::class.java).map { (it as PostSmallBean).data.threadBasic!!.title })
        assertEquals(listOf("Winter test drive"), tab(2, SearchActivityFragment::class.java).map { (it as ActivityBean).activityName })
        assertEquals(listOf("Winter"), search.viewModel.historyListLiveData.value)
    }

    /** J26: the user's own posts that aren't public carry a menu: one under review can only be deleted, a refused one is edited on the publish screen. */
    @Test
    fun ownPostMenuDeletesAndEdits() {
        val me = userAccountService.userInfo.gwId!!
        val space = open("/account/userInfo", mapOf("gwId" to me), PersonalSpaceActivity::class.java)
        await { fragments(space).filterIsInstance<ReleasePostListFragment>().isNotEmpty() } // the profile's answer builds the tabs
        val release = fragments(space).filterIsInstance<ReleasePostListFragment>().single()
        fun popups() = (space.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<BasePopupView>() }
        /** Taps the post's more button and returns the menu the bottom sheet shows. */
        fun menu(content: String): RecyclerView {
            await { release.adapter.data.any { it is DynamicBean && it.content == content } }
            Launcher.run(1000) // the card's buttons take one tap a second
            val index = release.adapter.data.indexOfFirst { it is DynamicBean && it.content == content }
            release.binding.recyclerView.scrollToPosition(index)
            await { release.binding.recyclerView.findViewHolderForAdapterPosition(index) != null }
            release.binding.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.iv_edit_more).performClick()
            await { popups().isNotEmpty() }
            return popups().last().findViewById<RecyclerView>(com.bravobex.base.R.id.recyclerView).apply {
                measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
                layout(0, 0, 1000, measuredHeight)
            }
        }
        fun items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data
        val delete = app.getString(com.bravobex.base.R.string.base_delete)
        val edit = app.getString(com.bravobex.base.R.string.base_edit)

        val underReview = menu("Looking for a co-driver to Sochi.")
        assertEquals(listOf(delete), items(underReview))
        underReview.getChildAt(0).performClick()
        await { popups().size == 1 }
        popups().last().findViewById<View>(com.bravobex.base.R.id.btn_positive).performClick()
        await { release.adapter.data.none { it is DynamicBean && it.content == "Looking for a co-driver to Sochi." } }
        assertTrue(posts(ReleasePostViewModel().apply { gwId = me }).none { it.content == "Looking for a co-driver to Sochi." })

        val refused = menu("Selling my roof box, almost new.")
        assertEquals(listOf(edit, delete), items(refused))
        refused.getChildAt(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PublishMotionActivity::class.java.name, intent.component!!.className)
        val publish = Robolectric.buildActivity(PublishMotionActivity::class.java, intent).setup().get()
        Launcher.run(1000)
        assertEquals("Selling my roof box, almost new.", publish.binding.editPublish.text.toString())
        publish.binding.editPublish.setText("Selling my roof box, used twice.")
        publish.updatePostState()
        publish.publish()
        await { publish.isFinishing }
        assertTrue(posts(ReleasePostViewModel().apply { gwId = me }).any { it.content == "Selling my roof box, used twice." })
    }

    /** The publish location: its row opens the position screen, which lists the places the map search finds near it, finds a typed place's name and hands the tapped one back to the row. */
    @Test
    fun positionListsNearbyAndTypedPlacesAndReturnsThePicked() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62 })
        }
        appConfig.brand = "0"
        val publish = open("/community/publish", mapOf("type" to "2"), PublishMotionActivity::class.java)
        com.bravobex.vehicle.Screens.tapText(publish, publish.getString(R.string.re_address))
        Launcher.run(500)
        val forPlace = shadowOf(publish).nextStartedActivityForResult
        val position = Robolectric.buildActivity(CurrentPositionActivity::class.java, forPlace.intent).setup().get()
        // The map search knows the places of central Moscow: ten of them listed nearest first; the typed street names two.
        val rows = position.binding.rvAddress
        await { (rows.adapter?.itemCount ?: 0) == 10 && rows.findViewHolderForAdapterPosition(1) != null }
        position.binding.etSearch.run {
            setText("Volkhonka")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        await { (rows.adapter?.itemCount ?: 0) == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(position).resultCode)
        shadowOf(publish).receiveResult(forPlace.intent, shadowOf(position).resultCode, shadowOf(position).resultIntent)
        await { com.bravobex.vehicle.Screens.shown(publish, "Volkhonka Street, 15, Moscow") != null }
    }

    /** A special column's detail shows its title and child tabs with the column's news; an unknown column shows the error status. */
    @Test
    fun columnDetailShowsItsTabsAndNews() {
        val column = open("/community/columnDetail", mapOf("specialId" to "c1"), SpecialColumnDetailActivity::class.java)
        fun shown() = fragments(column).filterIsInstance<SpecialColumnChildListFragment>().flatMap { it.adapter.data }
        await { shown().isNotEmpty() }
        assertEquals("Owner stories", column.dataBinding.tvTitleText.text.toString())
        assertEquals(listOf("News", "Posts"), column.list.map { it.first })
        val news = listOf("How to prepare your car for winter", "Software update 2.1 is out", "Meet the team behind the app")
        assertEquals(news, shown().map { (it as PostSmallBean).data.threadBasic!!.title })
        tabsBelowTitleOnceCollapsed(column.dataBinding.layoutAppbar, column.dataBinding.layoutTab, column.dataBinding.clTitleBar)
        column.dataBinding.layoutAppbar.setExpanded(true, false)

        // The header's refresh (run task by task until it asks for page 1 again) and load-more's
        // page 2 (empty) both answer before the main thread runs on: the list takes each in turn.
        val tab = column.reFragmentViewPageAdapter.getFragment(column.dataBinding.viewPager.currentItem) as SpecialColumnChildListFragment
        val loads = tab.viewModel.viewModelScope.coroutineContext.job
        await { loads.children.none() && column.dataBinding.refreshLayout.state == RefreshState.None }
        column.dataBinding.refreshLayout.autoRefresh()
        repeat(1000) { if (loads.children.none()) shadowOf(Looper.getMainLooper()).runOneTask() }
        handedOver(loads)
        tab.loadData(2, tab.refreshLayoutUtils.pageSize)
        handedOver(loads)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(news, shown().map { (it as PostSmallBean).data.threadBasic!!.title })

        val missing = open("/community/columnDetail", mapOf("specialId" to "c9"), SpecialColumnDetailActivity::class.java)
        await { missing.dataBinding.reLayoutStatus.visibility == View.VISIBLE }
        assertTrue(missing.list.isEmpty())
    }

    /** The feeds' scroll offset, 130 px down rows of 100 px, counts the partly hidden row once. */
    @Test
    fun feedScrollOffsetCountsAPartlyHiddenRowOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity).apply { layoutManager = OffsetLinearLayoutManager(activity) }
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 20
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = ViewGroup.LayoutParams(-1, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        activity.setContentView(rv, ViewGroup.LayoutParams(400, 600))
        shadowOf(Looper.getMainLooper()).idle()
        rv.scrollBy(0, 130)
        assertEquals(130, rv.computeVerticalScrollOffset())
    }

    /** The picture strip reports every change of its tiles: picks set onto the bare add tile, and a delete from a full strip that brings the add tile back. */
    @Test
    fun pictureStripReportsItsTiles() {
        val strip = GridImageAdapter(app).apply { selectMax = 3 }
        var shown = strip.itemCount
        strip.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown = strip.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { shown -= itemCount }
        })
        strip.setDataList((1..3).map { PictureBean(url = "/sdcard/$it.png", mineType = PictureSelectorImpl.MineType.IMAGE) })
        assertEquals(strip.itemCount, shown)
        strip.delete(0)
        assertEquals(strip.itemCount, shown)
    }

    /** J29: a post with text, a picture, a video, a topic and a location is uploaded, stored and shown in the feed, and the video's recording is saved to the gallery; an empty post is refused. */
    @Test
    fun publishStoresAPostAndRefusesAnEmptyOne() {
        appConfig.brand = "0"
        val publish = open("/community/publish", mapOf("type" to "2"), PublishMotionActivity::class.java)
        publish.publishBtn.performClick()
        Launcher.run(1000)
        assertFalse(publish.publishBtn.isSelected)

        val picture = File(app.cacheDir, "trip.png").apply { writeBytes(ByteArray(64) { 1 }) }
        // A video recorded on the device: uploaded, then moved to the gallery.
        val clip = File(app.cacheDir, "river.mp4").apply { writeBytes(ByteArray(64) { 2 }) }
        Robolectric.setupContentProvider(SavedVideos::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(*Permission.storagePermissions.toTypedArray()) // granted when the video was picked
        publish.mAdapter.setDataList(listOf(PictureBean(url = picture.path, mineType = PictureSelectorImpl.MineType.IMAGE),
            PictureBean(url = clip.path, cover = picture.path, mineType = PictureSelectorImpl.MineType.VIDEO)))
        publish.binding.editPublish.setText("Evening drive along the river")
        // The topic row opens the topic list for a result; picking a topic there hands it back.
        publish.toReTopicListActivityWithPublish()
        val forTopic = shadowOf(publish).nextStartedActivityForResult
        val topics = Robolectric.buildActivity(ReFragmentActivity::class.java, forTopic.intent).setup().get()
        Launcher.run(3000)
        val topicList = fragments(topics).filterIsInstance<TopicListFragment>().single()
        await { topicList.adapter.data.isNotEmpty() }
        val roads = topicList.adapter.data.filterIsInstance<TopicBean>().first { it.name == "Road trips" }
        topicList.itemClickMap[TopicBean::class.java]!!(roads)
        shadowOf(publish).receiveResult(forTopic.intent, shadowOf(topics).resultCode, shadowOf(topics).resultIntent)
        // The location row opens the position screen for a result.
        publish.toRePositionActivity()
        val forPlace = shadowOf(publish).nextStartedActivityForResult
        val place = Address(java.util.Locale.ENGLISH).apply { latitude = 55.75; longitude = 37.62; putExtrasInfo(address = "Moscow, Red Square") }
        shadowOf(publish).receiveResult(forPlace.intent, Activity.RESULT_OK, Intent().putExtra("location_address", place))
        publish.updatePostState()
        assertTrue(publish.publishBtn.isSelected)
        publish.publish()
        await { publish.isFinishing }
        // The ended screen takes the threads that uploaded its files along.
        val ids = org.robolectric.shadows.ShadowLog.getLogsForTag("MultiFileUploader").map { it.msg.substringAfter(" on thread ").substringBefore(" ").toLong() }
        val uploaders = Thread.getAllStackTraces().keys.filter { it.id in ids }
        publish.viewModelStore.clear()
        uploaders.forEach { it.join(5000) }
        assertEquals(emptyList<String>(), uploaders.filter { it.isAlive }.map { "${it.name} ${it.state}" })
        assertTrue(uploaders.isNotEmpty())

        val stored = posts(NewDiscoveryViewModel()).first()
        assertEquals("Evening drive along the river", stored.content)
        assertEquals("Road trips", stored.topic?.name)
        assertEquals("Moscow, Red Square", stored.address)
        assertEquals(listOf("IMAGE", "VIDEO"), stored.pictureVOList!!.map { it.imgType })
        assertTrue(stored.pictureVOList!!.all { it.imgUrl!!.startsWith("http://127.0.0.1") })
        assertEquals(userAccountService.userInfo.gwId, stored.gwId)
        // The recording reaches the media store through the app's WorkManager and leaves the app's files.
        await { !clip.exists() }
        assertTrue(SavedVideos.saved["river.mp4"]!!.readBytes().contentEquals(ByteArray(64) { 2 }))
        assertEquals(listOf("river.mp4"), SavedVideos.published)
    }

    /** A post body of exactly three lines is shown whole, without a fold hint. */
    @Test
    fun threeLinePostIsNotFolded() {
        val text = FoldText(app).apply { setTextInfo(null, "Day one\nDay two\nDay three", 1000, 0, null, sysIdentity = null) }
        assertEquals("Day one\nDay two\nDay three", text.text.toString())
    }

    /** The device's media store: keeps the videos written into it and the ones published (no longer pending). */
    class SavedVideos : ContentProvider() {
        companion object {
            val saved = mutableMapOf<String, File>()
            val published = mutableListOf<String>()
        }
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val name = values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            saved[name] = File.createTempFile("saved", ".mp4")
            return Uri.withAppendedPath(uri, name)
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(saved[uri.lastPathSegment]!!, ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
            if (values!!.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0) published += uri.lastPathSegment!!
            return 1
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }
}
