package com.lanviren.taxi.design.customviews

/** The design's text field: [textfield.TextFieldLayout]. */
typealias TextField = com.lanviren.taxi.design.customviews.textfield.TextFieldLayout
