package H

/** Which selection handle a text field shows. */
enum class Y_2 { None, Selection, Cursor }
