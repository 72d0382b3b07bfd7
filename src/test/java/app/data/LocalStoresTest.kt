package app.data

import android.database.sqlite.SQLiteDatabase
import kr.mimevik.heydealer.enums.SplashTypeModel
import kr.mimevik.heydealer.ui.splash.SplashViewModel
import kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.FreshPreferences
import testing.KoinReset
import testing.SignedInUser

/** What the app keeps on the device: the bank list in Room, the splash rotation in preferences. */
@RunWith(RobolectricTestRunner::class)
class LocalStoresTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }

        private val serverBanks = listOf("국민은행", "신한은행", "우리은행", "카카오뱅크")
    }

    @Before
    fun freshPreferences() = FreshPreferences.use()

    @After
    fun stopKoin() = KoinReset.reset()

    /** Each bank list a new bank dialog's view model shows, in order. */
    private fun shownBanks(): List<List<String>> {
        val shown = mutableListOf<List<String>>()
        SignedInUser.viewModels()[SelectBankViewModel::class.java].banks.observe(SignedInUser.Owner()) { banks -> shown += banks.map { it.name } }
        AppDriver.settle()
        return shown
    }

    /** The app's Room database file, opened alongside Room. */
    private fun database() = SQLiteDatabase.openDatabase(AppDriver.application().getDatabasePath("heydealer").path, null, SQLiteDatabase.OPEN_READWRITE)

    @Test
    fun theBankListShowsRoomsCopyFirstThenTheServersWhichRoomKeeps() {
        SignedInUser.signUp()
        assertEquals(listOf(emptyList(), serverBanks), shownBanks())

        database().use { it.execSQL("UPDATE bank SET name = ? WHERE code = ?", arrayOf("옛 국민은행", "004")) }
        assertEquals(listOf(listOf("옛 국민은행") + serverBanks.drop(1), serverBanks), shownBanks())
        val kept = database().use { db -> db.rawQuery("SELECT name FROM bank", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } }
        assertEquals(serverBanks, kept)
    }

    @Test
    fun eachSplashShowsTheTypeAfterTheOneKeptFromTheLastVisit() {
        val splash = SignedInUser.viewModels()[SplashViewModel::class.java]
        val shown = mutableListOf<SplashTypeModel>()
        splash.splashType.observe(SignedInUser.Owner()) { shown += it }
        repeat(4) {
            splash.fetchInitialData()
            AppDriver.settle()
        }
        // The server's rotation (seed splash_types); the first visit starts it.
        val order = listOf(SplashTypeModel.PLATE, SplashTypeModel.AUCTION, SplashTypeModel.CUSTOMER_PROTECTION)
        assertEquals(4, shown.size)
        shown.zipWithNext().forEach { (last, next) -> assertEquals(order[(order.indexOf(last) + 1) % order.size], next) }
    }
}
