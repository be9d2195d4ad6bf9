package com.telberia.podcast.modules.home.presentation

import base.BaseFragment

/**
 * The base class Hilt generates for @AndroidEntryPoint SectionListingFragment: the fragment's
 * component manager, the component-aware context and inflater, and the Hilt view-model factory
 * (all [BaseFragment]'s, the Hilt base of the fragments without injected members; 38 is this screen's id there).
 * The fragment has no injected members, so there is nothing to inject.
 */
abstract class Hilt_SectionListingFragment : BaseFragment(38)
