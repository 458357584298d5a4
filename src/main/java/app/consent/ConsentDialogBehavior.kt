package app.consent

import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.ModalDialog

/** The consent dialogs' behaviour: material-dialogs' modal one. */
object ConsentDialogBehavior : DialogBehavior by ModalDialog
