package app.data

enum class OrderStatus { ACCEPTED, ARRIVING, ARRIVED, STARTED, COMPLETED, CANCELLED }
