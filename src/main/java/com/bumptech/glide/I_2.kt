package com.bumptech.glide

import app.home.model2.HomeSection

/** HomeSection of any item type (R8 name): the section mappers of HomeSectionContent take it as receiver. */
typealias I_2 = HomeSection<*>
