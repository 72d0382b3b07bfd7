package kr.mimevik.heydealer.ui.trade

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.RequiredDocument
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import testing.KoinReset
import testing.SignedInUser
import testing.TradeScreens
import java.io.File

/**
 * The documents the trade asks for once a dealer is chosen, each handed in through the trade
 * screen's own dialogs and received by the API server.
 */
@RunWith(RobolectricTestRunner::class)
class TradeDocumentsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    private fun control(path: String, form: String? = null): String =
        AppDriver.control(path, if (form == null) "GET" else "POST", form)

    private fun documents(car: String): JsonObject = JsonParser.parseString(control("cars/$car/documents")).asJsonObject

    /** A signed-up user's car whose auction [dealer] won and whose bid the user selected; its trade opened in Main. */
    private fun tradeWith(dealer: String, plate: String = "12가3456"): Pair<String, Activity> {
        SignedInUser.signUp()
        val car = SignedInUser.registerCar(plate)
        control("cars/$car/status", "status=approved")
        control("cars/$car/bids", "dealer=$dealer&price=21000000")
        control("cars/$car/status", "status=selected")
        return car to TradeScreens.openTrade(car)
    }

    private fun dialog(main: Activity, name: String): DialogFragment =
        AppDriver.fragments(main).filterIsInstance<DialogFragment>().single { it.javaClass.simpleName == name }

    private fun shown(main: Activity, name: String) =
        AppDriver.fragments(main).any { it.javaClass.simpleName == name && it.isAdded }

    /** The view a fragment's layout binding holds under [field]. */
    private fun bound(fragment: Fragment, field: String): View =
        TradeScreens.field(TradeScreens.bindingOf(fragment), field) as View

    private fun click(fragment: Fragment, field: String) {
        bound(fragment, field).performClick()
        AppDriver.settle()
    }

    /** The user taps the trade's banner showing [title]. */
    private fun tapBanner(main: Activity, title: String) = TradeScreens.tap(main.window.decorView, title)

    /** The system's image picker, as the app opened it, answers with a photo. */
    private fun pickPhoto(main: Activity) {
        AppDriver.settle()
        val photo = File.createTempFile("document", ".jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val request = requireNotNull(shadowOf(main).nextStartedActivityForResult) { "no picker opened" }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppDriver.settle(rounds = 80)
    }

    @Test
    fun anExportDealersTradeAsksForTheIdCardWhosePickedPhotoReachesTheServer() {
        shadowOf(AppDriver.application()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val (car, main) = tradeWith("dl_choi")
        tapBanner(main, "신분증을 등록해주세요")
        val upload = dialog(main, "IdCardUploadDialogFragment")
        // Agreed to hand the card to the dealer, but no photo chosen: the dialog sends nothing and stays.
        click(upload, "mboundView4")
        click(upload, "mboundView6")
        assertEquals(0, documents(car).getAsJsonArray("id_card_images").size())
        assertTrue(shown(main, "IdCardUploadDialogFragment"))
        // The photo picked through the dialog's picker goes up with the card. (Robolectric leaves
        // a dialog's window GONE; the system reports it visible once shown.)
        upload.requireDialog().window!!.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        click(upload, "mboundView3")
        pickPhoto(main)
        click(upload, "mboundView6")
        assertEquals(1, documents(car).getAsJsonArray("id_card_images").size())
    }

    @Test
    fun theOwnerRegistrationPhotoReachesTheServer() {
        shadowOf(AppDriver.application()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val (car, main) = tradeWith("dl_yoon")
        tapBanner(main, "자동차 등록증을 올려주세요")
        val upload = dialog(main, "OwnerRegistrationUploadDialogFragment")
        // Without a photo chosen the dialog sends nothing.
        click(upload, "nextButton")
        assertEquals(0, documents(car).getAsJsonArray("owner_registration_images").size())
        click(upload, "imageView")
        pickPhoto(main)
        click(upload, "nextButton")
        assertEquals(1, documents(car).getAsJsonArray("owner_registration_images").size())
    }

    @Test
    fun aNormalDealerGetsASealCertificateNotAnIdCard() {
        val (_, main) = tradeWith("dl_yoon")
        val seal = dialog(main, "SealCertificateDialogFragment")
        assertEquals("윤수진", (bound(seal, "nameText") as TextView).text.toString())
        assertEquals("경기 수원시 권선구 오토컬렉션", (bound(seal, "addressText") as TextView).text.toString().replace('\u00A0', ' '))
        assertFalse(shown(main, "IdCardUploadDialogFragment"))
        // The close mark records that the owner saw it (the other button saves it as a picture).
        click(seal, "closeImage")
        assertFalse(shown(main, "SealCertificateDialogFragment"))
    }

    @Test
    fun theMortgageCheckIsConfirmedOnTheServer() {
        val (car, main) = tradeWith("dl_yoon")
        // The button the dialog's binding wires to confirm() (its field names are the decompiler's).
        click(dialog(main, "AttachmentMortgageDialogFragment"), "mCancelButton")
        assertTrue(documents(car).get("mortgage_confirmed").asBoolean)
        assertFalse(shown(main, "AttachmentMortgageDialogFragment"))
    }

    @Test
    fun theHomeTaxLoginGoesEncryptedToTheServerAndNamesTheDocumentTheDealerNeeds() {
        val (car, main) = tradeWith("dl_choi")
        val basic = AppDriver.fragments(main).single { it.javaClass.simpleName == "ZalriRaInfoRequiredBasicFragment" }
        (bound(basic, "requiredInputOne") as TextView).text = "owner01"
        (bound(basic, "requiredInputTwo") as TextView).text = "secret"
        AppDriver.settle()
        click(basic, "submitButton")
        val lookup = documents(car).getAsJsonObject("zalrira")
        assertEquals("basic", lookup.get("auth_method").asString)
        assertEquals("owner01", lookup.get("username").asString)

        // Looked up: the home-tax banner now confirms it, naming the ID card an export dealer takes.
        AppDriver.fragments(main).filterIsInstance<TradeFragment>().single().viewModel.startLoading()
        AppDriver.settle()
        tapBanner(main, "홈택스 정보")
        val confirm = dialog(main, "ZalriRaInfoConfirmDialogFragment") as ZalriRaInfoConfirmDialogFragment
        assertEquals(RequiredDocument.IDENTITY_CARD, confirm.viewModel.certificateType)
        click(confirm, "confirmButton")
        assertTrue(documents(car).get("zalrira_popup_hidden").asBoolean)
        assertTrue(shown(main, "IdCardUploadDialogFragment"))
    }
}
