// Stand-in for com.google.firebase:firebase-analytics-ktx (not served): Firebase.analytics on top of the
// served firebase-analytics and firebase-common-ktx.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(app.applicationContext)
