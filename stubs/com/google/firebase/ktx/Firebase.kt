// Stand-in for firebase-common-ktx (not served): the receiver object of the Firebase ktx extensions.
package com.google.firebase.ktx

object Firebase
