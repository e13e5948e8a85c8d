package app.resume.usecase

/** The use cases' name for the one view model. */
typealias LayoutDrawer = IxdeRixViewModel
