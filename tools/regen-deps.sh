#!/bin/sh
# Prints the flat dependency list for pom.xml (the block after "Flat closure").
# Edit the roots here, run, paste the output over the old list.  Pass -r DIR for a non-default local repo.
exec python3 "$(dirname "$0")/aar-closure.py" "$@" \
  --pin org.jetbrains.kotlin:kotlin-stdlib-jdk7:2.2.21 --pin org.jetbrains.kotlin:kotlin-stdlib-jdk8:2.2.21 \
  androidx.appcompat:appcompat:1.7.0 \
  com.google.android.material:material:1.12.0 \
  androidx.constraintlayout:constraintlayout:2.2.1 \
  androidx.coordinatorlayout:coordinatorlayout:1.2.0 \
  androidx.drawerlayout:drawerlayout:1.1.1 \
  androidx.cardview:cardview:1.0.0 \
  androidx.recyclerview:recyclerview:1.4.0 \
  androidx.viewpager2:viewpager2:1.1.0 \
  androidx.navigation:navigation-fragment:2.8.5 \
  androidx.room:room-runtime:2.6.1 \
  androidx.room:room-ktx:2.6.1 \
  androidx.databinding:viewbinding:8.7.2 \
  androidx.datastore:datastore-preferences:1.1.7 \
  com.github.bumptech.glide:glide:4.16.0 \
  com.airbnb.android:lottie:6.6.6 \
  com.jsibbold:zoomage:1.3.1 \
  de.hdodenhof:circleimageview:3.1.0 \
  com.google.code.gson:gson:2.10.1 \
  com.squareup.okhttp3:okhttp:4.12.0 \
  com.google.android.play:app-update:2.1.0 \
  com.google.android.play:review:2.0.1 \
  com.google.dagger:hilt-android:2.51 \
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 \
  org.jetbrains.kotlin:kotlin-stdlib:2.2.21 \
  --test androidx.test:core:1.7.0
