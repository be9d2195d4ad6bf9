package app.article

/**
 * The series share handler the library's article series list (LibraryPrinoLinViewModel) is built with; no caller
 * reads a member of it, so it declares none.
 */
class PrinoLinViewModel
