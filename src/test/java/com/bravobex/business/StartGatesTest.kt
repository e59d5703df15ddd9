package com.bravobex.business

import com.bravobex.base.TestUser
import com.bravobex.base.BaseTestApplication
import com.bravobex.base.bean.SignProtocolReq
import com.bravobex.base.configure.FeatureConfig
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.model.CommonModel
import com.bravobex.tools.AppTestRunner
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = BaseTestApplication::class)
class StartGatesTest {

    /** The feature setting, as App.initConfigFeature loads it at start; a signed-out user through base's test user service until account joins. */
    @Before
    fun features() {
        FeatureConfig.load(RuntimeEnvironment.getApplication())
        TestUser.user.accessToken = ""
    }

    /** The unsigned protocol codes the server reports on "protocol_update" for one check. */
    private fun check(model: CommonModel, codes: Array<String>): List<Int> = runBlocking {
        val got = CompletableDeferred<Pair<SignProtocolReq, List<Int>>>()
        val job = GlobalScope.launch(Dispatchers.IO, kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            FlowHelper.getFlow<Pair<SignProtocolReq, List<Int>>>("protocol_update").collect { got.complete(it) }
        } // subscribed before launch returns
        model.checkUserProtocols("", codes)
        val answer = withTimeout(10_000) { got.await() }
        job.cancel()
        answer.second
    }

    /** J5: the protocol consent gate through CommonModel and the stand-in server: check, sign one, check again. */
    @Test
    fun protocolConsentCheckAndSign() {
        val model = CommonModel()
        assertEquals(listOf(18, 19), check(model, arrayOf("18", "19")))
        val signed = CompletableDeferred<Boolean>()
        val job = GlobalScope.launch(Dispatchers.IO, kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            FlowHelper.getFlow<Boolean>("signProtocol").collect { signed.complete(it) }
        } // subscribed before launch returns
        model.signProtocol("", arrayOf("18"), "RU", "ru")
        assertTrue(runBlocking { withTimeout(10_000) { signed.await() } })
        job.cancel()
        assertEquals(listOf(19), check(model, arrayOf("18", "19")))
    }

    /** J6: the rating prompt shows at the 2nd publish and the 5th like, then never again (two shows a life). */
    @Test
    fun reviewGuideRule() {
        assertFalse(ReviewGuideHelper.showDialog(ReviewGuideHelper.TYPE_PUBLISH))
        assertTrue(ReviewGuideHelper.showDialog(ReviewGuideHelper.TYPE_PUBLISH))
        assertFalse(ReviewGuideHelper.showDialog(ReviewGuideHelper.TYPE_PUBLISH))
        repeat(4) { assertFalse(ReviewGuideHelper.showDialog(ReviewGuideHelper.TYPE_LIKE)) }
        assertTrue(ReviewGuideHelper.showDialog(ReviewGuideHelper.TYPE_LIKE))
        assertFalse(ReviewGuideHelper.showDialog(ReviewGuideHelper.TYPE_COMMENT))
        assertFalse(ReviewGuideHelper.showDialog(ReviewGuideHelper.TYPE_COMMENT))
        assertFalse(ReviewGuideHelper.showDialog("unlisted"))
    }
}
