package com.bravobex.recommend

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bravobex.app.Launcher
import com.bravobex.app.ui.MainActivity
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
import com.bravobex.recommend.extension.VoteHelper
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
import com.bravobex.recommend.ui.fragment.personalspace.release.post.ReleasePostViewModel
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehiclecore.await
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** J24–J29 from the program's start, signed in as the seeded driver against the stand-in server. */
@RunWith(AppTestRunner::class)
class CommunityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // The device is online, as the list screens check before they load.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        Launcher.signIn("driver@example.com", "Driver123")
    }

    private fun <T : Activity> open(route: String, params: Map<String, String> = emptyMap(), cls: Class<T>): T {
        TheRouter.build(route).apply { params.forEach { (k, v) -> withString(k, v) } }.navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { Launcher.run(3000) }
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

    /** J24, J25: the community tab is the first one; its home shows the channels and the recommend feed of stored posts and events. */
    @Test
    fun communityTabShowsChannelsAndFeeds() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            .setClassName(app, MainActivity::class.java.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Launcher.run(8000)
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

    /** J26: like, follow, block and vote change what the server answers next; a second vote is refused. */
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
    }

    /** J27: the personal space of a user shows their profile and, on the release tab, their posts. */
    @Test
    fun personalSpaceShowsTheUsersReleases() {
        val anna = posts(NewDiscoveryViewModel()).first { it.userNick == "Anna" }
        val space = open("/account/userInfo", mapOf("gwId" to anna.gwId!!), PersonalSpaceActivity::class.java)
        await { space.dataBinding.tvTitleText.text.toString() == "Anna" }
        // The release tab's model, given the user as the tab gives it, pages through that user's posts.
        val released = posts(ReleasePostViewModel().apply { gwId = anna.gwId })
        assertTrue(released.isNotEmpty() && released.all { it.gwId == anna.gwId })
    }

    /** J28: a search keeps its history, becomes a hot word and finds stored posts per tab. */
    @Test
    fun searchFindsPostsAndKeepsHistory() {
        val activity = open(
            "/community/fragment_not_title_bar_activity", mapOf("routerUrl" to "/community/search_fragment"),
            com.bravobex.recommend.ui.activity.base.ReNotTitleBarFragmentActivity::class.java
        )
        val search = fragments(activity).filterIsInstance<SearchFragment>().single()
        search.binding.reSearchView.setNewSearchWord("Kazan")
        Launcher.run(3000)
        await {
            fragments(activity).filterIsInstance<SearchTypeFragment<*>>()
                .any { f -> f.adapter.data.filterIsInstance<DynamicBean>().any { it.content!!.contains("Kazan") } }
        }
        val history = SearchViewModel().apply { initHistory() }.historyListLiveData.value!!
        assertEquals("Kazan", history.first())
    }

    /** J29: a post with text, a picture, a topic and a location is uploaded, stored and shown in the feed; an empty post is refused. */
    @Test
    fun publishStoresAPostAndRefusesAnEmptyOne() {
        appConfig.brand = "0"
        val publish = open("/community/publish", mapOf("type" to "2"), PublishMotionActivity::class.java)
        publish.publishBtn.performClick()
        Launcher.run(1000)
        assertFalse(publish.publishBtn.isSelected)

        val picture = File(app.cacheDir, "trip.png").apply { writeBytes(ByteArray(64) { 1 }) }
        publish.mAdapter.setDataList(listOf(PictureBean(url = picture.path, mineType = PictureSelectorImpl.MineType.IMAGE)))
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

        val stored = posts(NewDiscoveryViewModel()).first()
        assertEquals("Evening drive along the river", stored.content)
        assertEquals("Road trips", stored.topic?.name)
        assertEquals("Moscow, Red Square", stored.address)
        assertTrue(stored.pictureVOList!!.single().imgUrl!!.startsWith("http://127.0.0.1"))
        assertEquals(userAccountService.userInfo.gwId, stored.gwId)
    }
}
