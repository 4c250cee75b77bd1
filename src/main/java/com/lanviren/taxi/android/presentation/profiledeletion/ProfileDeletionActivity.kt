package com.lanviren.taxi.android.presentation.profiledeletion

import androidx.appcompat.app.AppCompatActivity

/** Deleting the user's profile. */
open class ProfileDeletionActivity : AppCompatActivity()
