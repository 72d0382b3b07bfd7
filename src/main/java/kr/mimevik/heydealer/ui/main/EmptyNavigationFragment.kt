/*
 * Fragment whose only behavior is inflating the empty navigation layout.
 */
package kr.mimevik.heydealer.ui.main

import androidx.fragment.app.Fragment
import kr.mimevik.heydealer.R

class EmptyNavigationFragment : Fragment(R.layout.fragment_empty_navigation)
