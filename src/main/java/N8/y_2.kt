package N8

/** A keyboard action that runs the form's submit callback (same as fields.InvokerCallbackLambda). */
typealias y_2 = fields.InvokerCallbackLambda
