package com.lanviren.taxi.android.presentation.profiledeletion

import androidx.appcompat.app.AppCompatActivity

/** Deleting the user's profile. */
open class ProfileDeletionActivity : AppCompatActivity() {
    /** The screen's parts, made on first use by what sets the screen up. */
    lateinit var profileStore: Lazy<Any?>
    lateinit var profileController: Lazy<Any?>
    lateinit var profileDeletionStore: Lazy<Any?>
    lateinit var profileCoordinator: Lazy<Any?>
}
