// Stand-in for com.google.firebase:firebase-crashlytics-ktx (not served): Firebase.crashlytics on top of the
// served firebase-crashlytics and firebase-common-ktx.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
