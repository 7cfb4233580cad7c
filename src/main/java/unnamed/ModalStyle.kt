package unnamed

/**
 * The modal a modal button opens.
 */
enum class ModalStyle {
    Comments,
    ContactForm,
}
