package kr.mimevik.heydealer.ui.register.self.view.inputitem

/** Marker interface for input items. */
interface InputItemTag
